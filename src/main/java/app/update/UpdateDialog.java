/*
 * A single shared update prompt built on BaseDialogFragment. getInstance hands out one instance,
 * and onDestroy releases it so the next call creates a fresh dialog. onCreateView binds the title,
 * subtitle, update button and close button from the update_dialog layout. initViews then fills in
 * localized texts and attaches click listeners, so it must run after onCreateView or those fields
 * are still null. onResume reapplies the dialog background with a large horizontal inset each time
 * the dialog resumes.
 */
package app.update;

import app.locale.LanguageManager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GlideUtils;

import photo.frames.collage.editor.R;

import app.collage.state.BaseDialogFragment;
import app.collage.state.Presenter;

public final class UpdateDialog extends BaseDialogFragment {

    public ImageView closeButton;
    public TextView positiveButton;
    public TextView subtitleView;
    public TextView titleView;


    /**
     * Both getInstance and onDestroy guard this field with the UpdateDialog class lock.
     */
    public static UpdateDialog instance;

    @Override
    public final Presenter getController() {
        return null;
    }

    /**
     * Synchronized so concurrent first calls cannot create two dialogs. The dialog is kept until
     * it is destroyed.
     */
    public static synchronized UpdateDialog getInstance() {

        if (instance == null) {
            instance = new UpdateDialog();
        }

        return instance;

    }

    @Override
    public final void initViews() {

        // Texts are set only while a context is attached, but the listeners below are attached in
        // either case.
        if (this.getContext() != null) {

            titleView.setText(LanguageManager.getLocalizedString(this.getContext(), "update_title_text"));
            subtitleView.setText(LanguageManager.getLocalizedString(this.getContext(), "update_subtitle_text"));
            positiveButton.setText(LanguageManager.getLocalizedString(this.getContext(), "update_positive_title"));

        }

        // Mode 0 gives the update button its store-opening behavior, and mode 1 makes the close
        // button only dismiss.
        positiveButton.setOnClickListener(new UpdateDialogClickListener(this, 0));
        closeButton.setOnClickListener(new UpdateDialogClickListener(this, 1));

    }

    @Override
    public final int getLayoutId() {
        return R.layout.update_dialog;
    }

    @Override
    public final String getOnLoadScreenEventName() {
        return "openUpdateDialog";
    }

    @Override
    public final int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {

        try {

            // Allowing state loss lets the dismissal go through even after the host has saved its
            // state; any exception it throws is dropped.
            this.dismissAllowingStateLoss();

        } catch (Exception ignored) {
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        titleView = view.findViewById(R.id.title_textview);
        subtitleView = view.findViewById(R.id.subtitle_textview);
        positiveButton = view.findViewById(R.id.update_button);
        closeButton = view.findViewById(R.id.dialog_close);

        return view;

    }

    @Override
    public final void onResume() {

        super.onResume();
        GlideUtils.setDialogBackground(this.getContext(), this.getDialog(), R.dimen.dialog_horizontal_inset_large);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (UpdateDialog.class) {
            // Only the current shared instance clears the field, so an older dialog being
            // destroyed cannot wipe out a newer one.
            if (instance == this) {
                instance = null;
            }
        }
    }

}
