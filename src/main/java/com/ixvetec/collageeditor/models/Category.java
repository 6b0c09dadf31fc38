/*
 * Category read from Firestore by parse or rebuilt from a Parcel, holding string-keyed title and
 * image maps, a sort order, a visibility flag and an identifier; only the identifier crosses a
 * Parcel.
 */
package com.ixvetec.collageeditor.models;

import com.google.firebase.firestore.DocumentSnapshot;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import creators.ParcelCreator;

import java.util.Map;

public class Category implements Parcelable {

    @SerializedName("images")
    public Map<String, String> images;
    @SerializedName("order")
    private int order;

    @SerializedName("visible")
    private Boolean visible;

    @SerializedName("titles")
    public Map<String, String> titles;

    @SerializedName("identifier")
    private String identifier;

    public Category() {

    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Returns null instead of throwing on any failure. The order field must be a string holding an
     * integer: "7" becomes 7, while a missing order makes parseInt(null) throw
     * NumberFormatException.
     */
    public static Category parse(DocumentSnapshot dataSnapshot) {
        try {
            String identifier = dataSnapshot.get("identifier", String.class);
            int order = Integer.parseInt(dataSnapshot.get("order", String.class));
            Boolean visible = dataSnapshot.getBoolean("visible");

            Map<String, String> images = (Map<String, String>) dataSnapshot.get("images");
            Map<String, String> titles = (Map<String, String>) dataSnapshot.get("titles");
            Category category = new Category();
            category.identifier = identifier;
            category.titles = titles;
            category.images = images;
            category.order = order;
            category.visible = visible;
            return category;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Restores only the identifier. The maps start empty, order is 0 and visible is null, so
     * isVisible reports true.
     */
    public Category(Parcel in) {
        images = new ArrayMap<>();
        titles = new ArrayMap<>();
        identifier = "";
        identifier = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
    }

    public static final Creator<Category> CREATOR = new ParcelCreator(9);

    /**
     * A missing flag counts as visible; only an explicit false hides the category.
     */
    public Boolean isVisible() {
        return null == visible || visible;
    }
}
