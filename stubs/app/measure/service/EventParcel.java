// Stand-in for Firebase measurement internals (obfuscated name): the trigger event parcel (id, timestamp).
package app.measure.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class EventParcel {
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel source) {
            return new EventParcel();
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    public int id;
    public long timestamp;
}
