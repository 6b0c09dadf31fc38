/*
 * An ImageView that places its drawable with a matrix chosen from a ScalableType. The type comes
 * from the scalableType XML attribute or from setScalableType. On every layout pass, ScaleManager
 * builds the matrix from the view's inner size and the drawable's intrinsic size.
 */
package com.melsara.group.wpic_ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ScalableImageView extends AppCompatImageView {

    /**
     * Used when no attribute is given; its ordinal is also the fallback in the XML lookup.
     */
    protected ScalableType mScalableType = ScalableType.NONE;

    public ScalableImageView(Context context) {
        this(context, null);
    }

    public ScalableImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Without attributes the scale type is not switched to MATRIX here, so ImageView ignores
        // the image matrix until setScalableType is called.
        if (attrs == null) {
            return;
        }

        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.scaleStyle, 0, 0);

        if (array == null)
            return;

        // The stored integer is used as an ordinal. A value outside 0 to values().length minus 1
        // throws ArrayIndexOutOfBoundsException when values() is indexed.
        int scaleType = array.getInt(AppResources.styleable.scaleStyle_scalableType, mScalableType.ordinal());
        array.recycle();

        mScalableType = ScalableType.values()[scaleType];

        setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void scaleImageSize() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        int intrinsicWidth = d.getIntrinsicWidth();
        int intrinsicHeight = d.getIntrinsicHeight();
        // Drawables such as plain colors report -1 for their intrinsic size; they are skipped and
        // keep the current matrix.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {

            // Takes the content area inside the padding: a 200x100 view with 10 px of padding on
            // every side gives 180x80.
            int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            if (availableWidth > 0 && availableHeight > 0) {
                Size intrinsicSize = new Size(intrinsicWidth, intrinsicHeight);
                Size currentSize = new Size(availableWidth, availableHeight);
                ScaleManager localScaleManager = new ScaleManager(currentSize, intrinsicSize);
                Matrix matrix = localScaleManager.getScaleMatrix(mScalableType);
                // A null matrix leaves the current image matrix in place.
                if (matrix != null) {
                    setImageMatrix(matrix);
                }
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed after every layout, so the matrix follows size changes.
        scaleImageSize();
    }

    public void setScalableType(ScalableType scalableType) {
        // The new type takes effect at the next onLayout, which recomputes the matrix.
        setScaleType(ImageView.ScaleType.MATRIX);
        mScalableType = scalableType;
    }

}
