/*
 * Callbacks from the text editor to its host: font, colour and style changes applied to a
 * BackgroundSource, plus events for text save, close, update, style choice and dismiss with text.
 */
package app.sticker;

import app.collage.background.BackgroundSource;

import android.text.TextPaint;

public interface TextEditorListener {
    void applyFont(String text, BackgroundSource source, TextPaint textPaint);

    void applyColor(int color, BackgroundSource source);

    void applyTextStyle(int first, int second, BackgroundSource source);

    void onTextSaved(String text);

    void onTextClosed(String text);

    void onStyleSelected(int style);

    void updateText(String text);

    void onDismissWithText();
}
