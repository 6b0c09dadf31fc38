package com.bumptech.glide;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog sizing of the app's dialogs (not part of Glide).
 */
public final class GlideUtils {

    /**
     * Makes the dialog as wide as the screen less the given dimension on each side, as tall as its
     * content.
     */
    public static void setDialogBackground(Context context, Dialog dialog, int marginDimen) {
        if (context == null || dialog == null || dialog.getWindow() == null) {
            return;
        }
        Window window = dialog.getWindow();
        int margin = context.getResources().getDimensionPixelSize(marginDimen);
        int width = context.getResources().getDisplayMetrics().widthPixels - 2 * margin;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
