/*
 * Describes one promoted app, read from JSON by Gson and passed between components as a
 * Parcelable. It builds a store link when none is given, reports whether the app is installed,
 * builds an analytics property map, and opens the app or its link. When the promoted package
 * equals WpicAds.GOOGLE_PLAY_PACKAGE_NAME, opening is handed to CustomAdModelCallback.isCurrentApp
 * instead.
 */
package com.melsara.group.wpic_ads;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CustomAdModel implements Parcelable {

    @SerializedName("package") private final String appPackage;
    @SerializedName("title") private final String title;
    @SerializedName("subtitle") private final String subtitle;
    @SerializedName("image") private final String image;
    @SerializedName("link") private final String link;
    @SerializedName("isCategory") private final boolean isCategory;

    public CustomAdModel(
            final String title,
            final String subtitle,
            final String image,
            final String appPackage,
            final String link,
            final boolean isCategory
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.appPackage = appPackage;
        this.link = link;
        this.isCategory = isCategory;
    }

    public String getTitle() { return this.title; }

    public String getSubtitle() { return this.subtitle; }

    public String getImage() { return this.image; }

    /**
     * A null link falls back to the store details page for the package; for example, package a.b
     * gives that page with id=a.b, and a null package gives id=null.
     */
    public String getLink() { return this.link == null ? "https://play.google.com/store/apps/details?id=" + this.appPackage : link; }

    public boolean isCategory() { return this.isCategory; }

    /**
     * True when CustomAdUtils does not find the package on the device.
     */
    public boolean isNotInstalled(Context context) { return !CustomAdUtils.isAppAvailable(context, this.appPackage); }

    public Map<String, Object> getLogMap() {
        final Map<String, Object> analyticsProps = new HashMap<>();
        analyticsProps.put("image", this.getImage());
        analyticsProps.put("title", this.getTitle());
        analyticsProps.put("subtitle", this.getSubtitle());
        analyticsProps.put("package", this.appPackage);
        // Logs the raw link field, so a null link stays null here rather than becoming the
        // fallback that getLink builds.
        analyticsProps.put("link", this.link);
        return analyticsProps;
    }

    /**
     * Requires a non-null appPackage, since equals is called on it; openAppByPackageName relies on
     * this check.
     */
    public boolean isCurrentApPackage() { return this.appPackage.equals(WpicAds.GOOGLE_PLAY_PACKAGE_NAME); }

    public void openAppByPackageName(final Context context, final CustomAdModelCallback callback) {
        // The callback is used only for the current package, so it may be null for any other
        // package.
        if (isCurrentApPackage()) callback.isCurrentApp();
        else CustomAdUtils.openAppByPackageOrLink(context, this.appPackage, getLink());
    }

    ////////////////////////////////////////////////////////////////////////////////
    ///////////////////////// Parcelable implementation ///////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Write order is title, subtitle, package, image, link, flag, which differs from the
        // constructor's argument order; the Parcel constructor must read in exactly this order.
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(appPackage);
        dest.writeString(image);
        dest.writeString(link);
        dest.writeByte((byte) (isCategory ? 1 : 0));
    }

    public CustomAdModel(final Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.appPackage = in.readString();
        this.image = in.readString();
        this.link = in.readString();
        this.isCategory = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CustomAdModel> CREATOR = new Parcelable.Creator<CustomAdModel>() {
        @Override
        public CustomAdModel createFromParcel(final Parcel in) { return new CustomAdModel(in); }

        @Override
        public CustomAdModel[] newArray(final int size) { return new CustomAdModel[size]; }
    };

    public interface CustomAdModelCallback {
        void isCurrentApp();
    }
}
