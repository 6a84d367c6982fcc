// Stand-in for Firebase measurement internals (obfuscated name): the user property parcel.
package app.measure.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserProperty implements Parcelable {
    public static final Parcelable.Creator<UserProperty> CREATOR = new Parcelable.Creator<UserProperty>() {
        @Override
        public UserProperty createFromParcel(Parcel source) {
            return new UserProperty();
        }

        @Override
        public UserProperty[] newArray(int size) {
            return new UserProperty[size];
        }
    };

    /**
     * Always null; the SDK returns its stored long, double or string value.
     */
    public Object getValue() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
