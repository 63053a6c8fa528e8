/*
 * Opens the Settings section of HomeActivity and taps each row. Six rows each start the screen at
 * the same index in screens, share sends the stored share message, and rate opens the store page.
 * The transfer and active-ratio rows start nothing, so after both are tapped there is no next
 * intent.
 */
package com.calrivo.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.ui.*;
import com.calrivo.utils.MyApplication;

import org.junit.Test;

/** Job 24: the settings rows open their screens, share and rate; two rows stay inert. */
public class SettingsFragmentTest extends AppTest {

    @Test
    public void rowsOpenTheirScreensShareAndRate() {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setshare_message("Join me");
        answer("{\"status\":\"fail\"}");
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.btn_home_settings));
        View rows = home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container).getView();
        // ids[i] must start screens[i], so the two arrays must stay in step.
        int[] ids = {R.id.ll_setting_about_us, R.id.ll_setting_faq, R.id.ll_setting_task, R.id.ll_setting_support,
                R.id.ll_setting_my_team, R.id.ll_setting_wallet};
        Class<?>[] screens = {AboutUsActivity.class, FaqActivity.class, TaskActivity.class, SupportActivity.class,
                MyTeamActivity.class, WalletActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(rows.findViewById(ids[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        click(rows.findViewById(R.id.ll_setting_share));
        assertEquals("Join me", nextStarted().getStringExtra(Intent.EXTRA_TEXT));
        click(rows.findViewById(R.id.ll_setting_rate_us));
        assertEquals("market://details?id=com.calrivo", nextStarted().getDataString());
        click(rows.findViewById(R.id.ll_task_transfer));
        click(rows.findViewById(R.id.ll_setting_active_ratio));
        // The check comes after both taps, so a null result means neither row started an activity.
        assertNull(nextStarted());
    }
}
