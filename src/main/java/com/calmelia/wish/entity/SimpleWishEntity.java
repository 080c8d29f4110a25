package com.calmelia.wish.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The least a wish detail page needs to load a wish: its type ("1" single, "2" lovers) and id.
 * Handed between screens as a parcelable list.
 */
public class SimpleWishEntity implements Parcelable {
    /**
     * Android looks this up by the exact name CREATOR; renaming it breaks unparceling.
     */
    public static final Creator<SimpleWishEntity> CREATOR = new Creator<SimpleWishEntity>() {
        @Override
        public SimpleWishEntity createFromParcel(Parcel source) {
            return new SimpleWishEntity(source);
        }

        @Override
        public SimpleWishEntity[] newArray(int size) {
            return new SimpleWishEntity[size];
        }
    };

    private String type;
    private String wishId;

    public SimpleWishEntity(String type, String wishId) {
        this.type = type;
        this.wishId = wishId;
    }

    /**
     * Read order must match writeToParcel, type then wishId, or the two values swap.
     */
    protected SimpleWishEntity(Parcel in) {
        this.type = in.readString();
        this.wishId = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getWishId() {
        return wishId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(wishId);
    }
}
