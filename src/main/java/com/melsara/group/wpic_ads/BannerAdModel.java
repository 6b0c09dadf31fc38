/*
 * Banner ad settings that add a height and an adaptive flag to the AdModel base; they are read
 * from JSON via Gson and are parcelable.
 */
package com.melsara.group.wpic_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BannerAdModel extends AdModel implements Parcelable {

    @SerializedName("height")   private final Integer height;
    @SerializedName("adaptive") private final Boolean adaptive;

    public BannerAdModel(
        final String id,
        final String name,
        final String unitId,
        final Integer height,
        final Boolean adaptive
    ) {
        super(id, name, unitId);
        this.height = height;
        this.adaptive = adaptive != null ? adaptive : false;
    }

    /**
     * Normalizes height to 90 or 60: only an exact 90 keeps 90, while null, 50 or 250 all give 60.
     */
    public Integer getHeight() { return this.height != null && this.height == 90 ? 90 : 60; }

    /**
     * Gson may fill fields without running the constructor, so adaptive can still be null here and
     * then defaults to false.
     */
    public Boolean isAdaptiveBanner() { return this.adaptive != null ? this.adaptive : false; }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////////////// Parcelable implementation ///////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // Writes the normalized height, so a raw 250 comes back as 60 after unparceling; these
        // fields follow the base class data, in the order the Parcel constructor reads them.
        dest.writeInt(getHeight());
        dest.writeByte((byte) (isAdaptiveBanner() ? 1 : 0));
    }

    public BannerAdModel(final Parcel in) {
        super(in);
        this.height = in.readInt();
        this.adaptive = in.readByte() != 0;
    }

    public static final Creator<BannerAdModel> CREATOR = new Creator<BannerAdModel>() {
        @Override
        public BannerAdModel createFromParcel(final Parcel in) {
            return new BannerAdModel(in);
        }

        @Override
        public BannerAdModel[] newArray(final int size) {
            return new BannerAdModel[size];
        }
    };
}
