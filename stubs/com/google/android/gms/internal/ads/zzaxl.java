// Stand-in for an AdMob internal Parcelable: one string, read back from a Parcel as written.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaxl implements Parcelable {
    public final String a;

    public zzaxl(String a) {
        this.a = a;
    }

    public zzaxl(Parcel parcel) {
        a = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(a);
    }
}
