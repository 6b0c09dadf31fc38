/*
 * Full-screen transparent dialog for typing sticker text. Arguments supply the starting text and
 * colour. Save, close and root taps go to TextEditorClickListener with actions 0, 1 and 2, and
 * text edits go to a TextChangeWatcher. On dismiss, the listener hears onDismissWithText only when
 * the field is not blank. The listener is dropped on dismiss and on detach so no callback outlives
 * the dialog.
 */
package app.sticker;

import app.base.BaseDialogFragment;
import app.watchers.TextChangeWatcher;

import app.locale.LanguageManager;
import app.collage.background.DispatchRunnable;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import photo.frames.collage.editor.R;

public class TextEditorDialog extends BaseDialogFragment {
    public ImageView closeButton;
    public EditText textField;

    /**
     * Seeded from the editor_text_arg argument and read by the save and root-tap click handlers.
     */
    public String initialText;
    public TextEditorListener listener;
    public boolean confirmed;
    public ImageView saveButton;

    public TextEditorDialog() {
        confirmed = false;
    }

    public TextEditorDialog(int i) {}

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.layout_text_editor, viewGroup, false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // 1 is Window.FEATURE_NO_TITLE and 5 is FEATURE_INDETERMINATE_PROGRESS; window features
        // must be requested before content is set, so this happens while the dialog is created.
        dialog.requestWindowFeature(1);
        dialog.requestWindowFeature(5);
        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        Integer textColor = null;
        if (arguments != null) {
            this.initialText = arguments.getString("editor_text_arg");
            // -16777216 is 0xFF000000, opaque black, used when the colour key is absent; with no
            // arguments at all, textColor stays null and the layout's colour is kept.
            textColor = arguments.getInt("editor_text_color", -16777216);
        }
        this.textField = view.findViewById(R.id.edit_text_view);
        if (textColor != null) {
            this.textField.setTextColor(textColor);
        }
        this.saveButton = view.findViewById(R.id.btn_save);
        this.closeButton = view.findViewById(R.id.btn_close);

        this.saveButton.setOnClickListener(new TextEditorClickListener(this, 0));
        this.closeButton.setOnClickListener(new TextEditorClickListener(this, 1));

        String str = this.initialText;
        this.textField.setText(str);

        EditText editText = this.textField;
        // Places the cursor after the last character of the starting text.
        editText.setSelection(editText.getText().length());
        this.textField.setHint(LanguageManager.getLocalizedString(this.getContext(), "edit_text_hint"));


        this.textField.addTextChangedListener(new TextChangeWatcher( this,1));



        view.findViewById(R.id.text_editor_root).setOnClickListener(new TextEditorClickListener(this, 2));
        view.findViewById(R.id.text_editor_root).getViewTreeObserver().addOnGlobalLayoutListener(new ConsentCallback(this, 0));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posting through the text field queues the work on the UI thread after the view's pending
        // work.
        this.textField.post(new DispatchRunnable(this, 10));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                // -1 is MATCH_PARENT for width and height; with a transparent background and zero
                // dim, the dialog covers the screen without darkening what lies behind it.
                window.setLayout(-1, -1);
                WindowManager.LayoutParams attributes = window.getAttributes();
                window.setDimAmount(0.0f);
                window.setAttributes(attributes);
            }
        }
    }


    @Override
    public final void dismiss() {
        if (listener != null) {
            String text = this.textField.getText().toString();
            int length = text.length();
            int index = 0;
            // Notify the listener only if the field holds a non-whitespace character.
            while (true) {
                if (index >= length) {
                    break;
                }
                // Walking by code point with charCount steps over surrogate pairs whole; the loop
                // stops at the first non-whitespace character, so "  a" notifies once at index 2.
                int codePointAt = text.codePointAt(index);
                if (!Character.isWhitespace(codePointAt)) {
                    listener.onDismissWithText();
                    break;
                }
                index += Character.charCount(codePointAt);
            }
        }
        // Dropping the listener here also means a second dismiss sends no notification.
        this.listener = null;
        super.dismiss();
        System.gc();
        Runtime.getRuntime();
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

}
