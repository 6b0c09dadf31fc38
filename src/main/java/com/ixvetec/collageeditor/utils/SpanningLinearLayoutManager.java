package com.ixvetec.collageeditor.utils;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager whose items share the list's length equally (the collage's bottom
 * menu: every entry visible, none scrolled off).
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {
    public SpanningLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return span(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, android.util.AttributeSet attrs) {
        return span(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return span(super.generateLayoutParams(lp));
    }

    private RecyclerView.LayoutParams span(RecyclerView.LayoutParams params) {
        int count = Math.max(1, getItemCount());
        if (getOrientation() == HORIZONTAL && getWidth() > 0) {
            params.width = (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
        } else if (getOrientation() == VERTICAL && getHeight() > 0) {
            params.height = (getHeight() - getPaddingTop() - getPaddingBottom()) / count;
        }
        return params;
    }
}
