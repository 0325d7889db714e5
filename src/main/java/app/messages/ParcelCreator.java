/*
 * Parcelable creator that rebuilds zzaxl objects by handing the Parcel to its constructor, and
 * allocates zzaxl arrays of the requested length.
 */
package app.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaxl;

public final class ParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        return new zzaxl(parcel);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new zzaxl[n];
    }
}
