// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    public static void writeToParcel(Parcel dest, String value) {
        dest.writeString(value);
    }

    public static String readFromParcel(Parcel in) {
        return in.readString();
    }
}
