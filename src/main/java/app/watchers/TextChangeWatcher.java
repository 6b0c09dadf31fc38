package app.watchers;

import android.text.Editable;
import android.text.TextWatcher;

import app.collage.TextInputDialog;
import app.sticker.TextEditorDialog;

/**
 * Kind 1: keeps the sticker text editor's initialText equal to what the field holds, so closing
 * the editor by a tap beside the field keeps the typed text. Kind 3: keeps the collage text
 * dialog's style text equal to the field.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (kind) {
            case 1:
                ((TextEditorDialog) target).initialText = s.toString();
                return;
            case 3:
                ((TextInputDialog) target).style.text = s.toString();
                return;
            default:
        }
    }
}
