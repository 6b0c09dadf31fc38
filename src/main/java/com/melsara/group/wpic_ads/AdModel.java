/*
 * Holds one ad entry parsed by Gson, where slot is either a plain value or a nested JSON object.
 * getCustomAd turns the object form into a CustomAdModel, using the language code in
 * WpicAds.APP_LANG. Parceling writes slot as its string form, so after a parcel round trip slot is
 * a String and getCustomAd returns null.
 */
package com.melsara.group.wpic_ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

public class AdModel implements Parcelable {
    @SerializedName(value = "clientId")
    private final String clientId;
    @SerializedName(value = "slot")
    private final Object slot;
    @SerializedName(value = "mode")
    private final String mode;


    public AdModel(String clientId, String slot, String mode) {
        this.clientId = clientId;
        this.slot = slot;
        this.mode = mode;
    }

    public CustomAdModel getCustomAd() {
        // Gson stores a JSON object in an untyped Object field as a LinkedTreeMap. Any other slot
        // value, such as a string, gives null.
        if (slot instanceof LinkedTreeMap) {
            LinkedTreeMap map = (LinkedTreeMap) slot;
            LinkedTreeMap titleMap = (LinkedTreeMap) map.get("title");
            LinkedTreeMap subtitleMap = (LinkedTreeMap) map.get("subtitle");
            LinkedTreeMap imageMap = (LinkedTreeMap) map.get("image");
            String packageName = (String) map.get("package");
            Boolean isCategory = (Boolean) map.get("isCategory");
            // title, subtitle and image are maps keyed by language code, and the entry for
            // WpicAds.APP_LANG is the one picked.
            String title = (String) titleMap.get(WpicAds.APP_LANG);
            String subtitle = (String) subtitleMap.get(WpicAds.APP_LANG);
            String image = (String) imageMap.get(WpicAds.APP_LANG);
            String link = (String) map.get("link");

            // A missing or null isCategory counts as false.
            return new CustomAdModel(title, subtitle, image, packageName, link, isCategory != null && isCategory);

        }
        return null;
    }

    public String getMode() {
        return mode;
    }

    public String getSlot() {
        return slot.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clientId);
        dest.writeString(this.slot != null ? this.slot.toString() : null);
        dest.writeString(this.mode);
    }

    public AdModel(Parcel in) {
        this.clientId = in.readString();
        this.slot = in.readString();
        this.mode = in.readString();
    }

    public static final Creator<AdModel> CREATOR = new Creator<AdModel>() {
        @Override
        public AdModel createFromParcel(Parcel in) {
            return new AdModel(in);
        }

        @Override
        public AdModel[] newArray(int size) {
            return new AdModel[size];
        }
    };
}
