/*
 * Holds static helpers shared across screens, most of them reading MyApplication.preferences, so
 * they need MyApplication.onCreate to have run. The Wi-Fi and block checks compare stored strings
 * and show a dialog through showError when the member is restricted. The ad helpers read ad id
 * arrays and an index kept in Preferences statics. showError builds a titleless dialog whose OK
 * button closes it.
 */
package com.calrivo.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.calrivo.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** App-wide values, the error dialog, and the Wi-Fi, block and ad checks. */
public class Constant {

    /**
     * Assigned the Application in MyApplication.onCreate.
     */
    public static Context mContext;
    public static final String internetErrorTitle = "Connection error";
    public static final String version_code = "1";

    public static String getWiFiStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network leads to "0" below.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        // Returns "1" only when the active network is Wi-Fi. Mobile data, no network or no service
        // gives "0".
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? "1" : "0";
    }

    public static void showError(Context context, String title, String message) {
        final Dialog dialog = new Dialog(context);
        // The feature request has to come before setContentView; Android rejects window features
        // requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        ((TextView) dialog.findViewById(R.id.taxtAppname)).setText(title);
        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(message);
        // The listener closes over the final dialog so the OK button can dismiss it.
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static boolean isValidEmail(String email) {
        // Null or empty text gives false before the pattern is tried; the pattern must match the
        // whole string.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean checkWifiStatus(Activity activity) {
        if (!checkWifiStatus1(activity)) {
            // The failure dialog comes from inside the check, so callers that use it as a
            // condition also show this dialog.
            showError(activity, activity.getString(R.string.appname), MyApplication.preferences.getWifiMsg());
            return false;
        }
        return true;
    }

    public static boolean checkWifiStatus1(Activity activity) {
        // False only when the device is on Wi-Fi and the stored Wifi_block is exactly "1". A
        // never-set Wifi_block reads "" and allows access.
        return !(getWiFiStatus(activity).equals("1") && MyApplication.preferences.getWifi_block().equals("1"));
    }

    public static boolean checkUserBlockStatus() {
        // A Block_status of "block" in any case, such as "BLOCK", means blocked. Any other value,
        // including the default "", means not blocked.
        return !MyApplication.preferences.getBlock_status().equalsIgnoreCase("block");
    }

    public static void showBlockDialog(Activity activity) {
        if (!checkUserBlockStatus()) {
            showError(activity, activity.getString(R.string.appname), MyApplication.preferences.getBlock_reason());
        }
    }

    public static void ShowFullScreenAds(Activity activity, int n) {
        // With no ids loaded, or an empty array, nothing is requested.
        if (Preferences.stringFullScrennArray != null && Preferences.stringFullScrennArray.length > 0) {
            final InterstitialAd interstitialAd = new InterstitialAd(activity);
            // n is wrapped onto the array length. For example, with three ids, n = 7 picks index
            // 1.
            interstitialAd.setAdUnitId(Preferences.stringFullScrennArray[n % Preferences.stringFullScrennArray.length]);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The ad is shown as soon as it loads; a failed load shows nothing.
                    interstitialAd.show();
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void setCounter() {
        // Cycles lastAdShowID through the banner indexes. With three banners it goes 0, 1, 2, 0. A
        // null array resets it to 0.
        if (Preferences.stringBannerArray == null || Preferences.lastAdShowID + 1 >= Preferences.stringBannerArray.length) {
            Preferences.lastAdShowID = 0;
        } else {
            Preferences.lastAdShowID++;
        }
    }

    public static void copyReferralCode(Activity activity) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the stored My_pin, "" if it was never set, under the clip label "PIN".
        clipboardManager.setPrimaryClip(ClipData.newPlainText("PIN", MyApplication.preferences.getMy_pin()));
        Toast.makeText(activity, "PIN copied", Toast.LENGTH_SHORT).show();
    }
}
