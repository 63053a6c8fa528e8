/*
 * Opens HomeActivity, lets its first review-app call return empty content, then taps the
 * active-ratio button. It checks the getActiveRatio request and what the section shows: percentage
 * text and progress from active_percentage, the block message for a "block" status, and the
 * member's email and PIN. Tapping the PIN must copy it to the clipboard and show a toast.
 */
package com.calrivo.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ProgressBar;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.ui.HomeActivity;
import com.calrivo.utils.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 20: the active ratio section of HomeActivity. */
public class ActiveRatioFragmentTest extends AppTest {

    @Test
    public void showsStatePinEmailAndPercentage() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setBlock_status("block");
        // This reply answers getAppForReview, which HomeActivity calls at start. That request is
        // consumed before the ratio reply is queued, so the two replies cannot be mixed up.
        answer("{\"status\":\"success\",\"content\":[]}");
        HomeActivity home = start(HomeActivity.class);
        request("getAppForReview");
        // active_percentage 45 becomes the text "45%" and progress 45.
        answer("{\"status\":\"success\",\"active_percentage\":45}");
        click(home.findViewById(R.id.btn_home_active_ratio));
        assertTrue(request("getActiveRatio").getBody().readUtf8().contains("user_id=7"));
        waitFor(() -> text(home, R.id.tv_active_ratio_percentage).equals("45%"));
        assertEquals(45, ((ProgressBar) home.findViewById(R.id.pb_active_ratio_percentage)).getProgress());
        // The block status "block" set above selects the your_account_is_block string.
        assertEquals(home.getString(R.string.your_account_is_block), text(home, R.id.tv_active_ratio_status));
        assertEquals("ann@mail.co", text(home, R.id.tv_active_ratio_email));
        assertEquals("482913", text(home, R.id.tv_active_ratio_pin));
        click(home.findViewById(R.id.tv_active_ratio_pin));
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("PIN copied", ShadowToast.getTextOfLatestToast());
    }
}
