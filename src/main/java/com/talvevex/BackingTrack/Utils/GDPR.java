/*
 * Returns a new Bundle on each call, so one request's extras never share state with another's.
 */
package com.talvevex.BackingTrack.Utils;

import android.content.Context;
import android.os.Bundle;

public class GDPR {
    /**
     * AdMob network extras for GDPR. The app collects no consent, so it asks for
     * non-personalized ads ("npa" = "1").
     */
    public static Bundle getBundleAd(Context context) {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
