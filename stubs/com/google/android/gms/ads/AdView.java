// Stand-in for AdMob's banner view, which is not served here. There is no ad network: loadAd
// delivers onAdLoaded on the main thread, after the caller has set its listener, and the blank
// view stands in for a served banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Ignores adRequest and never fails, unlike AdMob's AdView, which fetches a banner over the
     * network.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() { if (adListener != null) { adListener.onAdLoaded(); } }
        });
    }
}
