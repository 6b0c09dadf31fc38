/*
 * A RecyclerView subclass that adds no behaviour and only provides the constructor used when it is
 * inflated from XML with attributes.
 */
package com.ixvetec.collageeditor.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
