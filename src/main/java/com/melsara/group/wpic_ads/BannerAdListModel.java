/*
 * Wraps the list of banner ad settings found under the JSON key data, and moves it across a Parcel
 * as a typed list of BannerAdModel objects.
 */
package com.melsara.group.wpic_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BannerAdListModel implements Parcelable {

    @SerializedName("data") private final List<BannerAdModel> bannerAdModels;

    public BannerAdListModel(final List<BannerAdModel> bannerAdModels) {
        this.bannerAdModels = bannerAdModels;
    }

    /**
     * Returns a new empty list when none was set, without storing it, so items added to that
     * returned list are lost.
     */
    public List<BannerAdModel> getBannerAdModels() { return this.bannerAdModels == null ? new ArrayList<>() : this.bannerAdModels; }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////////////// Parcelable implementation ///////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() { return 0; }

    /**
     * A null list is written as a null typed list, which createTypedArrayList reads back as null;
     * the getter then covers that case.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) { dest.writeTypedList(this.bannerAdModels); }

    public BannerAdListModel(final Parcel in) {
        this.bannerAdModels = in.createTypedArrayList(BannerAdModel.CREATOR);
    }

    public static final Parcelable.Creator<BannerAdListModel> CREATOR = new Parcelable.Creator<BannerAdListModel>() {
        @Override
        public BannerAdListModel createFromParcel(final Parcel in) { return new BannerAdListModel(in); }

        @Override
        public BannerAdListModel[] newArray(final int size) { return new BannerAdListModel[size]; }
    };
}
