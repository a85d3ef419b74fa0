/*
 * Carries a P2PSecret through an Android Parcel by writing its expiry time, data, salt index and
 * version in that fixed order and reading them back in the same order. An IdentityCollection
 * passed through write and read gives each instance an id. An object met a second time is written
 * as its id alone and comes back as the same instance.
 */
package com.dorrelix.common.model.configuration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class P2PSecret$$Parcelable implements Parcelable, ParcelWrapper<P2PSecret> {

    private P2PSecret secret;

    public static final Parcelable.Creator<P2PSecret$$Parcelable> CREATOR = new Parcelable.Creator<P2PSecret$$Parcelable>() {
        @Override
        public P2PSecret$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so ids hold only
            // within one parcel.
            return new P2PSecret$$Parcelable(P2PSecret$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public P2PSecret$$Parcelable[] newArray(int size) {
            return new P2PSecret$$Parcelable[size];
        }
    };

    public P2PSecret$$Parcelable(P2PSecret p2PSecret) {
        secret = p2PSecret;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(secret, parcel, flags, new IdentityCollection());
    }

    public static void write(P2PSecret p2PSecret, android.os.Parcel parcel, int parcelFlags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(p2PSecret);
        // The object was already written in this pass. For example, writing the same secret twice
        // gives the id and four fields the first time, and only the id the second time.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(p2PSecret));
            // This order must match the reads in read(); swapping two lines would shift every
            // value after them.
            parcel.writeLong(p2PSecret.realmGet$expireTime());
            parcel.writeString(p2PSecret.realmGet$data());
            parcel.writeInt(p2PSecret.realmGet$saltIndex());
            parcel.writeInt(p2PSecret.realmGet$version());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public P2PSecret getParcel() {
        return secret;
    }

    public static P2PSecret read(android.os.Parcel parcel, IdentityCollection identityCollection) {
        P2PSecret p2PSecret;
        int identity = parcel.readInt();
        // A known id returns the instance built earlier, but a reserved id means that instance is
        // still being built, so read throws.
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (P2PSecret) identityCollection.get(identity);
        }

        // The slot is reserved and filled before the fields are read, so a lookup of this id
        // during reading finds this instance.
        int reservation = identityCollection.reserve();

        p2PSecret = new P2PSecret();
        identityCollection.put(reservation, p2PSecret);
        p2PSecret.realmSet$expireTime(parcel.readLong());
        p2PSecret.realmSet$data(parcel.readString());
        p2PSecret.realmSet$saltIndex(parcel.readInt());
        p2PSecret.realmSet$version(parcel.readInt());
        P2PSecret result = p2PSecret;

        identityCollection.put(identity, result);
        return result;
    }
}
