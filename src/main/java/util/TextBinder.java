package util;

import android.widget.TextView;

/**
 * Puts a text into a TextView.
 */
public final class TextBinder {
    public static void bind(String text, TextView view) {
        view.setText(text);
    }
}
