/*
 * Opens the More section of HomeActivity and checks its labels and every button. Seven buttons
 * each start one screen, paired by index in the buttons and screens arrays. Share sends
 * ACTION_SEND with the stored share message, and rate opens the store page for com.calrivo. The
 * "fail" reply answers HomeActivity's start-up request.
 */
package com.calrivo.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.ui.*;
import com.calrivo.utils.MyApplication;

import org.junit.Test;

/** Job 23: the More menu opens its screens, shares and rates. */
public class MoreAppFragmentTest extends AppTest {

    @Test
    public void buttonsOpenTheirScreensShareAndRate() {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setshare_message("Join me");
        answer("{\"status\":\"fail\"}");
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.btn_home_more));
        View more = home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container).getView();
        // The label shows the email, not the numeric id, after "ID : ". The refer code 482913 is
        // shown in its own label.
        assertEquals("ID : ann@mail.co", ((TextView) more.findViewById(R.id.tv_more_app_email_address)).getText().toString());
        assertEquals("482913", ((TextView) more.findViewById(R.id.tv_more_app_refer_code)).getText().toString());
        // buttons[i] must start screens[i], so both arrays must keep the same order and length.
        int[] buttons = {R.id.ib_more_app_support, R.id.ib_more_app_faq, R.id.ib_more_app_about_us, R.id.ib_more_app_account,
                R.id.ib_more_app_team, R.id.ib_more_app_get_free_credits, R.id.ib_more_app_transfer_credit};
        Class<?>[] screens = {SupportActivity.class, FaqActivity.class, AboutUsActivity.class, AccountActivity.class,
                MyTeamActivity.class, TaskActivity.class, WalletActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(more.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
        click(more.findViewById(R.id.ib_more_app_share_earn));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Join me", share.getStringExtra(Intent.EXTRA_TEXT));
        click(more.findViewById(R.id.ib_more_app_rate_us));
        assertEquals("market://details?id=com.calrivo", nextStarted().getDataString());
    }
}
