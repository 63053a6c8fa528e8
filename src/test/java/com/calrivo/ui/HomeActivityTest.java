/*
 * Tests the home screen's account summary, PIN copying, banner, section tabs and the screens its
 * buttons open. open() signs a member in, sets the block status under test with a reason, supplies
 * one banner starting at index 0, and gives a fail reply to the review-app request the screen
 * sends. The blocked test checks the block text and the reason, and checks that no banner is
 * added.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.ui.fragments.ActiveRatioFragment;
import com.calrivo.ui.fragments.MoreAppFragment;
import com.calrivo.ui.fragments.ReviewFragment;
import com.calrivo.ui.fragments.SettingsFragment;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Preferences;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4: the home screen's account summary, PIN copy, sections and screens. */
public class HomeActivityTest extends AppTest {

    static final String FAIL = "{\"status\":\"fail\"}";

    private HomeActivity open(String blockStatus) {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setBlock_status(blockStatus);
        MyApplication.preferences.setBlock_reason("Invalid clicks");
        Preferences.stringBannerArray = new String[]{"banner-1"};
        Preferences.lastAdShowID = 0;
        answer(FAIL);
        return start(HomeActivity.class);
    }

    @Test
    public void showsTheAccountAndReachesEverySection() throws Exception {
        HomeActivity home = open("active");
        assertTrue(request("getAppForReview").getBody().readUtf8().contains("user_id=7"));
        assertEquals("120", text(home, R.id.tv_account_points));
        assertEquals("ann@mail.co", text(home, R.id.tv_setting_email));
        assertEquals(home.getString(R.string.your_account_is_active), text(home, R.id.tv_home_account_status));
        LinearLayout ads = home.findViewById(R.id.ll_Adview);
        // With one banner at index 0, banner-1 fills the ad area.
        assertEquals("banner-1", ((AdView) ads.getChildAt(0)).getAdUnitId());
        // Tapping the PIN button shows the PIN as its text, puts the PIN on the clipboard and
        // shows a toast.
        click(home.findViewById(R.id.btn_home_my_pin));
        assertEquals("482913", text(home, R.id.btn_home_my_pin));
        ClipboardManager clip = home.getSystemService(ClipboardManager.class);
        assertEquals("482913", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("PIN copied", ShadowToast.getTextOfLatestToast());
        answer(FAIL);
        answer(FAIL);
        // Tab ids and fragment classes are paired by index: clicking tabs[i] must leave
        // sections[i] in the home container, so both arrays must keep the same order and length.
        int[] tabs = {R.id.btn_home_active_ratio, R.id.btn_home_more, R.id.btn_home_settings, R.id.btn_home_review};
        Class<?>[] sections = {ActiveRatioFragment.class, MoreAppFragment.class, SettingsFragment.class, ReviewFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(home.findViewById(tabs[i]));
            assertEquals(sections[i], home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container).getClass());
        }
        // These buttons are paired with screens by index in the same way, and each click must
        // start the matching activity; only the screenshot button at index 0 has its TITLE extra
        // checked.
        int[] buttons = {R.id.btn_home_screenshot, R.id.btn_home_video, R.id.btn_home_youtube, R.id.btn_home_news,
                R.id.btn_home_notification};
        Class<?>[] screens = {MoreMoneyActivity.class, VideoActivity.class, YoutubeActivity.class, NewsActivity.class,
                NotificationActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home.findViewById(buttons[i]));
            Intent next = nextStarted();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 0) assertEquals("Screenshot Tasks", next.getStringExtra("TITLE"));
        }
    }

    @Test
    public void blockedMemberSeesWhyAndNoBanner() throws Exception {
        HomeActivity home = open("block");
        request("getAppForReview");
        assertEquals(home.getString(R.string.your_account_is_block), text(home, R.id.tv_home_account_status));
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.ll_Adview)).getChildCount());
        // The first dialog shown is expected to be the block dialog holding the reason.
        TextView message = ShadowDialog.getShownDialogs().get(0).findViewById(R.id.taxtMessage);
        assertEquals("Invalid clicks", message.getText().toString());
    }
}
