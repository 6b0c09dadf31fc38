package com.ixvetec.collageeditor.models;

import X4.b_2;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

public class FramesCategory implements Parcelable {
    @b_2("title")
    private final String title;
    @b_2("key")
    private final String key;

    @b_2("imageResource")
    private final int imageResource;

    public int getImageResource() {
        return imageResource;
    }

    /**
     * Title and key are empty strings here. Only the image resource carries data.
     */
    public FramesCategory(int imageResource) {
        this.title = "";
        this.imageResource = imageResource;
        this.key = "";
    }

    public String getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (title, key, imageResource) must match the read order in the Parcel
        // constructor.
        dest.writeString(title);
        dest.writeString(key);
        dest.writeInt(imageResource);

    }

    public FramesCategory(Parcel in) {
        title = in.readString();
        key = in.readString();
        imageResource = in.readInt();
    }

    public static final Creator<FramesCategory> CREATOR = new ParcelCreator(11);
}
