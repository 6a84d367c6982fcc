// Stand-in for Firebase measurement internals (obfuscated name): the event parcel sent to IMeasurementService.
package app.measure.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
