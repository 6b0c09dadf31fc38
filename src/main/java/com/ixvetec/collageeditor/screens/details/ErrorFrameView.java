/*
 * Shows a frame-loading error panel by inflating its layout into this ConstraintLayout and setting
 * a title and a refresh label to localized strings. Both views are public final fields, so callers
 * reach the refresh button directly, for example to attach a retry action.
 */
package com.ixvetec.collageeditor.screens.details;

import app.locale.LanguageManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public class ErrorFrameView extends ConstraintLayout {
  public final TextView titleView;
  public final TextView refreshButton;
  public ErrorFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Inflating with this as root attaches the content here and returns this view.
    View rootView = LayoutInflater.from(context).inflate(ResourceIds.layout.error_loading_frame, this);
    titleView = rootView.findViewById(ResourceIds.id.title_textview);
    refreshButton = rootView.findViewById(ResourceIds.id.error_frame_refresh_button);

    // Both strings are looked up by key at construction, so they reflect the language active then.
    titleView.setText(LanguageManager.getLocalizedString(getContext(), "no_download_frame_button"));
    refreshButton.setText(LanguageManager.getLocalizedString(getContext(), "no_connection_refresh"));
  }
}
