/*
 * Parcelable creator that rebuilds a ParcelImpl by passing the parcel to its constructor; newArray
 * returns an array of nulls of the requested size.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelImplCreator implements Parcelable.Creator<ParcelImpl> {
    public ParcelImplCreator() {
    }

    @Override
    public ParcelImpl createFromParcel(Parcel parcel) {
        return new ParcelImpl(parcel);
    }

    @Override
    public ParcelImpl[] newArray(int size) {
        return new ParcelImpl[size];
    }
}
