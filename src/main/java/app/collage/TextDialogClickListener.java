/*
 * Handles the text dialog's two buttons: mode 0 is save and any other mode is close. Every path
 * hides the keyboard, reports to the dialog's callback and then dismisses the dialog.
 */
package app.collage;

import android.view.View;

public final class TextDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final TextInputDialog dialog;

    public TextDialogClickListener(TextInputDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String text = this.dialog.style.text;
                StickerTextCallback callback = this.dialog.callback;
                // Saving missing or empty text is treated as a cancel, so applyStyle is only
                // reached with non-empty text.
                if (text == null || text.isEmpty()) {
                    this.dialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    callback.onCancel();
                    this.dialog.dismiss();
                } else {
                    // measure(0, 0) uses UNSPECIFIED specs, so the measured size is the text's
                    // natural size. That size is stored in the style before the style is passed to
                    // applyStyle.
                    this.dialog.editText.measure(0, 0);
                    this.dialog.editText.invalidate();
                    this.dialog.style.width = this.dialog.editText.getMeasuredWidth();
                    this.dialog.style.height = this.dialog.editText.getMeasuredHeight();
                    this.dialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    callback.applyStyle(this.dialog.style, this.dialog.editText.getPaint());
                    this.dialog.dismiss();
                }
                return;
            default:
                this.dialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                this.dialog.callback.onCancel();
                this.dialog.dismiss();
                return;
        }
    }

}
