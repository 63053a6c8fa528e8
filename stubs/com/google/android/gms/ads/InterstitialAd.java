// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads; not the real library): loadAd
// fetches nothing and tells the listener at once that the ad has loaded; show() shows nothing and only records
// itself in lastShown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static InterstitialAd lastShown;

    private String mAdUnitId;
    private AdListener mAdListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }

    public void show() {
        lastShown = this;
    }
}
