// Stand-in for AdMob's AdListener, which is not served here: the callbacks that the stand-in AdView
// (or a test) delivers.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
