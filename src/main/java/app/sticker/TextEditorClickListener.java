/*
 * Handles clicks in the text editor: action 0 is save, 1 is close, and any other value is a tap on
 * the editor's root; every branch ends by dismissing the dialog.
 */
package app.sticker;

import android.view.View;

public final class TextEditorClickListener implements View.OnClickListener {
    public final TextEditorDialog editor;
    public final int action;

    public TextEditorClickListener(TextEditorDialog dialog, int action) {
        this.action = action;
        this.editor = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TextEditorDialog editor = this.editor;

        switch (action) {
            case 0:
                {
                    String text = editor.initialText;
                    // Save reads initialText, not the field, and needs it to be non-null,
                    // non-empty and not all whitespace; otherwise control falls through into case
                    // 1.
                    if (text != null && !text.isEmpty() && !editor.initialText.trim().isEmpty()) {
                        TextEditorListener listener = editor.listener;
                        if (listener != null) {
                            listener.onTextSaved(editor.initialText);
                        }
                        editor.dismiss();
                        return;
                    }
                    // Blank text is handled like closing the editor.
                }
            case 1:
                {
                    TextEditorListener listener = editor.listener;
                    if (listener != null) {
                        listener.onTextClosed("");
                    }
                    editor.dismiss();
                    return;
                }
            default:
                {
                    // A root tap reports the current initialText through onTextClosed, whereas
                    // close reports an empty string.
                    TextEditorListener listener = editor.listener;
                    if (listener != null) {
                        listener.onTextClosed(editor.initialText);
                    }
                    editor.dismiss();
                    return;
                }
        }
    }
}
