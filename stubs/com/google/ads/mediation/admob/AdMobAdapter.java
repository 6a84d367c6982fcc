// Stand-in for Google Mobile Ads' AdMobAdapter (com.google.ads.mediation.admob): only a key for network extras here.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/**
 * This stub has no members, unlike the real AdMobAdapter, which is a working AdMob mediation
 * adapter. Here its class object serves as a key for AdRequest network extras.
 */
public final class AdMobAdapter implements MediationExtrasReceiver {
}
