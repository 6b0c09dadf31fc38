/*
 * Contract for filling an ImageView from an image URL and a footer string.
 */
package com.melsara.group.wpic_ads;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageLoaderService {
    public void loadImage(@NonNull ImageView imageView, String imageUrl, String footer);
}
