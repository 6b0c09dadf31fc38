/*
 * Parcelable category holding a title, a key and an image resource id; the int constructor leaves
 * the title and key as empty strings.
 */
package com.ixvetec.collageeditor.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

public class FramesCategory implements Parcelable {
    @SerializedName("title")
    private final String title;
    @SerializedName("key")
    private final String key;

    @SerializedName("imageResource")
    private final int imageResource;

    public int getImageResource() {
        return imageResource;
    }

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
        // Fields are written as title, key, imageResource, and the Parcel constructor reads them
        // in that same order, so the two must change together.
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
