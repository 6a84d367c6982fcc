// Stand-in for Google Mobile Ads' MediationExtrasReceiver (com.google.android.gms.ads.mediation): a marker interface.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
