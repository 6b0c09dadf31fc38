/*
 * Holds a list of RewardAdModel entries that Gson fills from the "data" key, and passes it between
 * components as a Parcelable. The list is written with writeTypedList and read back through
 * RewardAdModel.CREATOR, so each element round-trips in RewardAdModel's own write and read order.
 */
package com.melsara.group.wpic_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RewardAdListModel implements Parcelable {

    @SerializedName("data")
    private final List<RewardAdModel> rewardAdModels;

    public RewardAdListModel(List<RewardAdModel> rewardAdModels) {
        this.rewardAdModels = rewardAdModels;
    }

    public List<RewardAdModel> getRewardAdModels() {
        // A null list yields a new empty list on each call, so items added to the returned list
        // are not kept in this model.
        return rewardAdModels == null ? new ArrayList<>() : rewardAdModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and the Parcel constructor reads it back as
        // null; the getter covers that case.
        dest.writeTypedList(this.rewardAdModels);
    }

    public RewardAdListModel(Parcel in) {
        this.rewardAdModels = in.createTypedArrayList(RewardAdModel.CREATOR);
    }

    public static final Parcelable.Creator<RewardAdListModel> CREATOR = new Parcelable.Creator<RewardAdListModel>() {
        @Override
        public RewardAdListModel createFromParcel(Parcel source) {
            return new RewardAdListModel(source);
        }

        @Override
        public RewardAdListModel[] newArray(int size) {
            return new RewardAdListModel[size];
        }
    };
}
