// Stand-in for Firebase measurement internals (obfuscated name): the app metadata parcel sent with every IMeasurementService call.
package app.measure.service;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceCallback implements Parcelable {
    public String appId;
    public String consentSettings;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
