package com.ixvetec.collageeditor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that runs right to left for right-to-left languages, the way its tab strip is
 * mirrored: the pager is mirrored and each page is mirrored back, so the pages are in reverse
 * order and read normally.
 */
public class RTLViewPager extends ViewPager {
    public boolean rtlOriented;

    public RTLViewPager(Context context) {
        super(context);
    }

    public RTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRtlOriented(boolean rtlOriented) {
        this.rtlOriented = rtlOriented;
        float rotation = rtlOriented ? 180f : 0f;
        setRotationY(rotation);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setRotationY(rotation);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setRotationY(rtlOriented ? 180f : 0f);
    }
}
