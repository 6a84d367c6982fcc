// Stand-in for Firebase measurement internals (obfuscated name): the conditional user property parcel.
package app.measure.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelling loses appId and property here; the SDK parcel writes and reads them.
 */
public final class ConditionalEvent implements Parcelable {
    public static final Parcelable.Creator<ConditionalEvent> CREATOR = new Parcelable.Creator<ConditionalEvent>() {
        @Override
        public ConditionalEvent createFromParcel(Parcel source) {
            return new ConditionalEvent();
        }

        @Override
        public ConditionalEvent[] newArray(int size) {
            return new ConditionalEvent[size];
        }
    };

    public String appId;
    public UserProperty property;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
