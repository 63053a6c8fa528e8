/*
 * Tests the custom ads screen. It lists the ads held in a static list and opens a tapped ad's
 * link, and its continue button starts the home screen and finishes itself.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.model.FullAddScreen;
import com.calrivo.utils.Preferences;
import com.google.gson.Gson;

import org.junit.Test;

/** Job 3: the custom ads list after login. */
public class FullAddScreenActivityTest extends AppTest {

    @Test
    public void listsTheAdsOpensTheTappedLinkAndContinuesHome() {
        // The list is static, so it is cleared first to keep ads from other tests out; the single
        // ad added here must give exactly one row.
        Preferences.arrayScreenFUll.clear();
        Preferences.arrayScreenFUll.add(new Gson().fromJson("{\"app_name\":\"Shop\",\"app_link\":\"http://shop.test\"}",
                FullAddScreen.class));
        FullAddScreenActivity activity = start(FullAddScreenActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_full_add_screen);
        assertEquals(1, list.getChildCount());
        assertEquals("Shop", ((TextView) list.getChildAt(0).findViewById(R.id.txtAppName)).getText().toString());
        click(list.getChildAt(0));
        assertEquals("http://shop.test", nextStarted().getDataString());
        click(activity.findViewById(R.id.btn_full_add_continue));
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
