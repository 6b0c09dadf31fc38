/*
 * Carries the ad list that Gson reads from the JSON "data" field, and passes it across Android
 * parcels. writeToParcel and the Parcel constructor must stay in step: the list is written and
 * read back as typed AdModel entries.
 */
package com.melsara.group.wpic_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdListModel implements Parcelable {
    @SerializedName(value = "data")
    private final List<AdModel> adModels;

    public AdListModel(List<AdModel> adModels) {
        this.adModels = adModels;
    }

    public List<AdModel> getAdModels() {
        // A missing "data" field leaves the field null. Callers then get a fresh empty list that
        // is not stored, so anything added to it is lost.
        if (adModels == null) return new ArrayList<>();
        return adModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(adModels);
    }

    public AdListModel(Parcel in) {
        adModels = in.createTypedArrayList(AdModel.CREATOR);
    }

    public static final Creator<AdListModel> CREATOR = new Creator<AdListModel>() {
        @Override
        public AdListModel createFromParcel(Parcel in) {
            return new AdListModel(in);
        }

        @Override
        public AdListModel[] newArray(int size) {
            return new AdListModel[size];
        }
    };
}
