// Stand-in for AdMob's adapter class, which is not served here: only its class is used, as the key
// of an AdRequest's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
