/*
 * Parcelable value of width, height and radius that Gson maps to the JSON keys w, h and r; each
 * defaults to 0.
 */
package com.ixvetec.collageeditor.models;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import creators.ParcelCreator;

@Keep
public class PointCenter implements Parcelable {

    @SerializedName("w")
    private float width = 0;
    @SerializedName("h")
    private float height = 0;

    @SerializedName("r")
    private float radius = 0;

    public PointCenter(){}

    public PointCenter(float width, float height, float radius){
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    public float getH() {
        return height;
    }

    public float getW() {
        return width;
    }

    public float getR() {
        return radius;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The Parcel order is height, width, radius, unlike the constructor's width, height,
        // radius. The Parcel constructor reads in this same order, so both must change together.
        dest.writeFloat(height);
        dest.writeFloat(width);
        dest.writeFloat(radius);
    }

    public PointCenter(Parcel in) {
        height = in.readFloat();
        width = in.readFloat();
        radius = in.readFloat();
    }

    public static final Creator<PointCenter> CREATOR = new ParcelCreator(12);

}
