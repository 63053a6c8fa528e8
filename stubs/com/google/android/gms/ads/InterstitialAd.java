// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads; not the real library): loadAd
// marks it loaded (no network); show() shows nothing and only records itself in lastShown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public static InterstitialAd lastShown;

    private String mAdUnitId;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        mLoaded = true;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        lastShown = this;
    }
}
