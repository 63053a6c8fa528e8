/*
 * Helpers that act on the given Context. They add a banner ad whose unit id is picked from
 * Preferences, put the stored balance into a label, and start share or market-details activities.
 */
package com.calrivo.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Screen helpers: the banner ad, the points label, sharing and rating the app. */
public class Settings {

    private final Context mContext;

    public Settings(Context context) {
        mContext = context;
    }

    public void initAds(LinearLayout llAdView) {
        // With a null or empty array no AdView is added at all.
        if (Preferences.stringBannerArray != null && Preferences.stringBannerArray.length > 0) {
            AdView adView = new AdView(mContext);
            adView.setAdSize(AdSize.BANNER);
            // The modulo wraps the index into the array. For example, with lastAdShowID 7 and
            // three unit ids, it picks index 7 % 3 = 1.
            adView.setAdUnitId(Preferences.stringBannerArray[Preferences.lastAdShowID % Preferences.stringBannerArray.length]);
            Constant.setCounter();
            llAdView.addView(adView);
            // The view is attached to the layout before the request is made, so the banner fills
            // in place once it loads.
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    public void setUserDetails(TextView tvPoints) {
        tvPoints.setText(MyApplication.preferences.getBalance());
    }

    public void shareApp() {
        // A plain ACTION_SEND with text/plain content is started as is, without a chooser wrapper.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, MyApplication.preferences.getshare_message());
        mContext.startActivity(intent);
    }

    public void rateUs() {
        // The market details URI is built from this Context's own package name.
        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
    }
}
