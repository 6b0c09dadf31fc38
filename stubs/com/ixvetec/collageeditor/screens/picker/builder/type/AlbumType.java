/*
 * Stand-in for the image picker library (TedImagePicker) that the app embeds: how the albums are
 * offered.
 */
package com.ixvetec.collageeditor.screens.picker.builder.type;

import android.os.Parcel;
import android.os.Parcelable;

public enum AlbumType implements Parcelable {
    DRAWER, DROP_DOWN;

    public static final Creator<AlbumType> CREATOR = new Creator<AlbumType>() {
        @Override
        public AlbumType createFromParcel(Parcel in) {
            return values()[in.readInt()];
        }

        @Override
        public AlbumType[] newArray(int size) {
            return new AlbumType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
