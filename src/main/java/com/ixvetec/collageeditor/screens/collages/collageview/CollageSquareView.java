package com.ixvetec.collageeditor.screens.collages.collageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A square collage preview (the layout list): as wide as it is tall.
 */
public class CollageSquareView extends CollageGridView {
    public CollageSquareView(Context context) {
        super(context);
    }

    public CollageSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollageSquareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (side == 0) {
            side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(side, side);
    }
}
