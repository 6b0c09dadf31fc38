/*
 * An AdModel with one extra flag that says whether the rewarded ad loads at start; the flag
 * defaults to true. The parent's fields are parceled first and the flag follows as one byte, and
 * the Parcel constructor reads them back in that same order.
 */
package com.melsara.group.wpic_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardAdModel extends AdModel implements Parcelable {

    @SerializedName("loadOnStart")
    private final Boolean loadOnStart;

    public RewardAdModel(String appid, String zoneid, String unitid, Boolean loadOnStart) {
        super(appid, zoneid, unitid);
        // A null becomes true here. Gson can fill the field without calling this constructor, so
        // the getter applies the same default.
        this.loadOnStart = loadOnStart != null ? loadOnStart : true;
    }

    public Boolean getLoadOnStart() {
        return loadOnStart != null ? loadOnStart : true;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(getLoadOnStart() ? (byte) 1 : (byte) 0);
    }

    public RewardAdModel(Parcel in) {
        super(in);
        // Must come after super(in), which consumes the parent's fields first; any nonzero byte
        // reads as true.
        this.loadOnStart = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RewardAdModel> CREATOR = new Parcelable.Creator<RewardAdModel>() {
        @Override
        public RewardAdModel createFromParcel(Parcel source) {
            return new RewardAdModel(source);
        }

        @Override
        public RewardAdModel[] newArray(int size) {
            return new RewardAdModel[size];
        }
    };
}
