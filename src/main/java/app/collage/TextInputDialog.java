/*
 * Full-screen dialog for typing sticker text, styled from a BackgroundSource that sets the edit
 * field's background, padding, colour, alignment, size, typeface and shader. onViewCreated binds
 * the views, applies the style (creating a default one if none was set) and opens the keyboard.
 * The save and close buttons go through TextDialogClickListener, which reads style, callback and
 * inputMethodManager, so these must be set before any click. onStart stretches the window and
 * clears its background. onResume installs an insets listener on the decor view and posts a task
 * to the edit field.
 */
package app.collage;

import static app.collage.background.LabelDrawable.dpToPx;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.collage.background.BackgroundSource;
import app.dispatch2.TaggedWrapper;
import app.dispatch3.DispatchRunnable;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.widget.BackCheckEditText;

import androidx.core.view.ViewCompat;

import photo.frames.collage.editor.R;



import app.watchers.TextChangeWatcher;

public final class TextInputDialog extends DialogFragment {
    /**
     * Assigned in onViewCreated and used by the click listener to hide the keyboard.
     */
    public InputMethodManager inputMethodManager;
    public ImageView saveButton;
    public BackCheckEditText editText;
    public ImageView closeButton;
    public TextView hintView;
    /**
     * Can be set before the dialog is shown. If it is still null when the view is created, a
     * default is built there.
     */
    public BackgroundSource style;
    /**
     * Null only through the no-argument constructor, and in that case onStart dismisses the
     * dialog.
     */
    public final StickerTextCallback callback;

    public TextInputDialog(StickerTextCallback callback) {
        this.callback = callback;
    }

    /**
     * The system rebuilds a dialog that was open when its screen was recreated through this
     * constructor. With no sticker to report to, that dialog closes in onStart.
     */
    public TextInputDialog() {
        this(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before content is added,
            // which is why it is done here before the layout is inflated.
            dialog.getWindow().requestFeature(1);
        }
        View view = inflater.inflate(R.layout.collage_fragment_add_text, container, false);
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View decor = dialog.getWindow().getDecorView();
            // The wrapper receives window insets from the decor view. The edit field task is
            // posted, so it runs after the current UI-thread work instead of inline.
            TaggedWrapper wrapper = new TaggedWrapper(dialog, 29);
            ViewCompat.setOnApplyWindowInsetsListener(decor, wrapper);
            this.editText.post(new DispatchRunnable(this, 20));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Dismissing while allowing state loss avoids an exception if the state has already been
        // saved. Execution still continues into the window setup below.
        if (this.callback == null) {
            dismissAllowingStateLoss();
        }
        Dialog dialog = this.getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            int width = -1;
            int height = -1;
            dialog.getWindow().setLayout(width, height);
            // A ColorDrawable with colour 0 is fully transparent, which replaces the default
            // dialog window background.
            Drawable background = new ColorDrawable(0);
            dialog.getWindow().setBackgroundDrawable(background);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.style == null) {
            BackgroundSource builder = BackgroundSource.createDefault();
            this.style = builder;
        }
        View view1 = view.findViewById(R.id.collage_edit_text_view);
        BackCheckEditText editText = (BackCheckEditText)view1;
        this.editText = editText;
        View view2 = view.findViewById(R.id.hint_text_view);
        TextView hint = (TextView)view2;
        this.hintView = hint;
        View view3 = view.findViewById(R.id.btn_save);
        ImageView saveB = (ImageView)view3;
        this.saveButton = saveB;
        View view4 = view.findViewById(R.id.btn_close);
        ImageView closeB = (ImageView)view4;
        this.closeButton = closeB;
        this.editText.addTextChangedListener(new TextChangeWatcher(this, 3));
        this.saveButton.setOnClickListener(new TextDialogClickListener(this, 0));
        this.closeButton.setOnClickListener(new TextDialogClickListener(this, 1));
        // The three background rules run in order, and each one replaces the background set by the
        // previous one: the solid colour, then that colour with bg_alpha when bg_alpha is below
        // 255, then a rounded GradientDrawable when bg_border > 0. For example, bg_color 0 with
        // bg_alpha 100 still ends up translucent black, because every channel of 0 is 0.
        if (this.style.bg_enabled) {
            if (this.style.bg_color != 0) {
                this.editText.setBackgroundColor(this.style.bg_color);
            }
            if (this.style.bg_alpha < 255) {
                int style = this.style.bg_alpha;
                int red = Color.red(this.style.bg_color);
                int green = Color.green(this.style.bg_color);
                int blue = Color.blue(this.style.bg_color);
                int color = Color.argb(style, red, green, blue);
                this.editText.setBackgroundColor(color);
            }
            // bg_border is used as a corner radius in dp and converted to pixels. The shape's
            // colour always carries bg_alpha, even when bg_alpha is 255.
            if (this.style.bg_border > 0) {
                Drawable gd = new GradientDrawable();
                Context context = this.requireContext();
                int radius = this.style.bg_border;
                int corRadius = dpToPx(context, radius);
                ((GradientDrawable)gd).setCornerRadius((float)corRadius);
                int style = this.style.bg_alpha;
                int red = Color.red(this.style.bg_color);
                int green = Color.green(this.style.bg_color);
                int blue = Color.blue(this.style.bg_color);
                int backgroundColor = Color.argb(style, red, green, blue);
                ((GradientDrawable)gd).setColor(backgroundColor);
                this.editText.setBackground(gd);
            }
        }
        if (this.style.text_padding > 0) {
            int padLeft = this.style.text_padding;
            int padTop = this.editText.getPaddingTop();
            int padRight = this.style.text_padding;
            int padBottom = this.editText.getPaddingBottom();
            this.editText.setPadding(padLeft, padTop, padRight, padBottom);
        }
        // A null text leaves the layout's own text in place. Setting text here also fires the text
        // watcher added above.
        if (this.style.text != null) {
            String text = this.style.text;
            this.editText.setText(text);
        }
        if (this.style.shader != null) {
            // Layer type 1 is LAYER_TYPE_SOFTWARE, so the field is rendered in software before the
            // style's shader is set on its paint.
            int layerType = 1;
            this.editText.setLayerType(layerType, null);
            Paint mPaint = this.editText.getPaint();
            Shader mShader = this.style.shader;
            mPaint.setShader(mShader);
        }
        // Top and bottom keep the view's own padding. Only left and right follow style.text_padding
        // through dpToPx.
        int padLeft = dpToPx(this.getContext(), this.style.text_padding);
        int padTop = this.editText.getPaddingTop();
        int padRight = dpToPx(this.getContext(), this.style.text_padding);
        int padBottom = this.editText.getPaddingBottom();
        this.editText.setPadding(padLeft, padTop, padRight, padBottom);
        int color = this.style.color;
        this.editText.setTextColor(color);
        int alignment = this.style.alignment;
        this.editText.setTextAlignment(alignment);
        // The one-argument setTextSize reads the value as scaled pixels (sp).
        float size = (float)this.style.size;
        this.editText.setTextSize(size);
        Context context = this.getContext();
        AssetManager asset = context.getAssets();
        // The asset path is "fonts/" followed by style.font, so font "a.ttf" loads fonts/a.ttf.
        // createFromAsset throws if that asset is missing.
        StringBuilder builder = new StringBuilder();
        String font = "fonts/";
        builder.append(font);
        String fontName = this.style.font;
        builder.append(fontName);
        fontName = builder.toString();
        Typeface typeface = Typeface.createFromAsset(asset, fontName);
        this.editText.setTypeface(typeface);
        this.editText.invalidate();
        // getActivity() must be non-null here, so this needs the dialog to be attached.
        InputMethodManager i = (InputMethodManager)this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.inputMethodManager = i;
        // toggleSoftInput(2, 0) uses SHOW_FORCED. Focus is requested next so that showSoftInput
        // with SHOW_IMPLICIT (1) targets the edit field.
        this.inputMethodManager.toggleSoftInput(2, 0);
        this.editText.requestFocus();
        i.showSoftInput(this.editText, 1);
    }
}
