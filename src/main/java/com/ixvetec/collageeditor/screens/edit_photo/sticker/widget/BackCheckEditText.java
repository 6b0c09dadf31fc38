package com.ixvetec.collageeditor.screens.edit_photo.sticker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the text dialogs (sticker editor and collage), laid out from their layouts.
 */
public class BackCheckEditText extends AppCompatEditText {
    public BackCheckEditText(Context context) {
        super(context);
    }

    public BackCheckEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackCheckEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
