// Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization): carries nothing here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
