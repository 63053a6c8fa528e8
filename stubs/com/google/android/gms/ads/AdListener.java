// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads; not the real library): the callback
// the app overrides to show a full-screen ad once it has loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
