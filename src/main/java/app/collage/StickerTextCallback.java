/*
 * Receives the outcome of the text input dialog: applyStyle with the edited style and the edit
 * field's paint, or onCancel.
 */
package app.collage;

import android.text.TextPaint;

import app.collage.background.BackgroundSource;

public interface StickerTextCallback {
   void applyStyle(BackgroundSource bg, TextPaint textPaint);
   void onCancel();
}
