/*
 * Tests how screens rotate banner ads, show a full-screen ad, and hold every ad back behind a
 * message for a blocked member or, when the account asks, on Wi-Fi. The @Before method sets the
 * static ad lists, the rotation index and a signed-in member. Each test then opens the wallet
 * screen through wallet() and reads the results with banner() and shownMessage(). The ad state
 * lives in static fields, so it is reset before every test.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Preferences;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Job 28: banners and the full-screen ad on the screens, kept off for blocked members and on Wi-Fi where the account says so. */
public class AdsAndGatesTest extends AppTest {

    static final String WALLET = "{\"status\":\"success\",\"my_credit\":\"40\"}";

    @Before
    public void ads() {
        // Three banners with the index at 2, the last slot, so the first screen shows the last
        // banner and the rotation has to wrap back to 0.
        Preferences.stringBannerArray = new String[] {"b-0", "b-1", "b-2"};
        Preferences.stringFullScrennArray = new String[] {"f-0"};
        Preferences.lastAdShowID = 2;
        // Cleared so that a full-screen ad recorded by an earlier test is not read as this test's.
        InterstitialAd.lastShown = null;
        member("7", "ann@mail.co", "482913", "120");
    }

    private WalletActivity wallet() throws Exception {
        answer(WALLET);
        WalletActivity activity = start(WalletActivity.class);
        // The request body must carry idValue=7, the id given to member() in the @Before method.
        assertTrue(request("doWallet").getBody().readUtf8().contains("idValue=7"));
        // The points text reads "40", the my_credit value in WALLET, only once the reply is
        // handled, so callers check ads and dialogs after that point.
        waitFor(() -> text(activity, R.id.txtYourPoints).equals("40"));
        return activity;
    }

    private String banner(Activity activity, int area) {
        LinearLayout layout = activity.findViewById(area);
        // Null means no ad view was added to the area; otherwise the area's first child is taken
        // as the AdView and its unit id is returned.
        return layout.getChildCount() == 0 ? null : ((AdView) layout.getChildAt(0)).getAdUnitId();
    }

    private String shownMessage() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only a dialog that is still showing and holds the taxtMessage view counts, so
            // dismissed or unrelated dialogs are skipped and the first match wins.
            if (dialog.isShowing() && dialog.findViewById(R.id.taxtMessage) != null) {
                return ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void screensShowTheNextBannerAndAFullScreenAd() throws Exception {
        // Worked rotation: at index 2 the wallet shows b-2 and the index wraps to 0 (2 + 1 over
        // three banners); the team screen then shows b-0 and moves the index to 1.
        assertEquals("b-2", banner(wallet(), R.id.ll_Adview));
        assertEquals(0, Preferences.lastAdShowID);
        assertEquals("f-0", InterstitialAd.lastShown.getAdUnitId());
        answer("{\"status\":\"success\",\"content\":[{\"id\":\"9\",\"username\":\"Bo\"}]}");
        MyTeamActivity team = start(MyTeamActivity.class);
        request("doNetwork");
        assertEquals("b-0", banner(team, R.id.layoutViewAdd));
        assertEquals(1, Preferences.lastAdShowID);
    }

    @Test
    public void aBlockedMemberSeesTheReasonAndNoAds() throws Exception {
        MyApplication.preferences.setBlock_status("block");
        MyApplication.preferences.setBlock_reason("Too many clicks");
        Activity activity = wallet();
        assertEquals("Too many clicks", shownMessage());
        assertNull(banner(activity, R.id.ll_Adview));
        assertNull(InterstitialAd.lastShown);
        // A blocked member leaves the index at 2, so no banner slot is used up.
        assertEquals(2, Preferences.lastAdShowID);
    }

    @Test
    public void onWifiAdsShowUnlessTheAccountBlocksWifi() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MyApplication.preferences.setWifiMsg("No ads on Wi-Fi");
        MyApplication.preferences.setWifi_block("0");
        assertEquals("b-2", banner(wallet(), R.id.ll_Adview));
        assertNull(shownMessage());
        MyApplication.preferences.setWifi_block("1");
        // Reset so that the null check below covers only the second wallet screen, not the ad the
        // first one showed.
        InterstitialAd.lastShown = null;
        Activity activity = wallet();
        assertEquals("No ads on Wi-Fi", shownMessage());
        assertNull(banner(activity, R.id.ll_Adview));
        assertNull(InterstitialAd.lastShown);
    }
}
