// Stand-in for Google Mobile Ads' AdView (com.google.android.gms.ads; not the real library): an empty
// banner view that holds its size and unit id; loadAd only records the request (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {
    private AdSize mAdSize;
    private String mAdUnitId;
    private AdRequest mLastRequest;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public AdSize getAdSize() {
        return mAdSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        mLastRequest = adRequest;
    }

    public AdRequest getLastRequest() {
        return mLastRequest;
    }
}
