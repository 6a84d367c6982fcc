// Stand-in for Firebase measurement internals (obfuscated name): the parcel IMeasurementService returns for code 21.
package app.measure.service;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppInstanceInfo {
    public static final Parcelable.Creator<AppInstanceInfo> CREATOR = new Parcelable.Creator<AppInstanceInfo>() {
        @Override
        public AppInstanceInfo createFromParcel(Parcel source) {
            // Reads nothing from the parcel in this stub, unlike the real creator.
            return new AppInstanceInfo();
        }

        @Override
        public AppInstanceInfo[] newArray(int size) {
            return new AppInstanceInfo[size];
        }
    };
}
