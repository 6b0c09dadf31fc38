/*
 * Immutable width and height pair that ScalableImageView uses to hand view and drawable dimensions
 * to ScaleManager.
 */
package com.melsara.group.wpic_ads;

class Size {

    private final int mWidth;
    private final int mHeight;

    public Size(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }


    public int getWidth() {
        return mWidth;
    }
}
