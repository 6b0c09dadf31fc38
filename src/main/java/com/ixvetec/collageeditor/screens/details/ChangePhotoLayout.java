/*
 * Builds the photo-edit panel by inflating a layout resource into this ConstraintLayout, finding
 * three title labels and a done container, and filling the labels with localized text fetched by
 * key. The getters give callers the containers to work with, such as for attaching click handling,
 * instead of the bare labels.
 */
package com.ixvetec.collageeditor.screens.details;

import app.locale.LanguageManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.ResourceIds;

public class ChangePhotoLayout extends ConstraintLayout {
  public final TextView changePhotoTitle;
  public final TextView reflectPhotoTitle;
  public final TextView rotatePhotoTitle;
  public final LinearLayout doneLayout;
  public ChangePhotoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Passing this as root attaches the inflated children to this view and returns this, so the
    // lookups below search this view's own subtree.
    View view = LayoutInflater.from(context).inflate(ResourceIds.layout.change_photo_layout, this);

    changePhotoTitle = view.findViewById(ResourceIds.id.change_photo_title);
    reflectPhotoTitle = view.findViewById(ResourceIds.id.reflect_photo_title);
    rotatePhotoTitle = view.findViewById(ResourceIds.id.rotate_photo_title);
    doneLayout = view.findViewById(ResourceIds.id.done_layout);

    // Text comes from LanguageManager by string key, not from the layout, so the labels follow
    // whatever language it resolves.
    changePhotoTitle.setText(LanguageManager.getLocalizedString(getContext(), "change_photo"));
    reflectPhotoTitle.setText(LanguageManager.getLocalizedString(getContext(), "reflect"));
    rotatePhotoTitle.setText(LanguageManager.getLocalizedString(getContext(), "rotate"));
  }

  public ViewGroup getChangePhotoView() {
    // Returns the group that directly encloses the label, cast from ViewParent; this works only
    // while the layout nests the label inside a ViewGroup.
    return (ViewGroup) changePhotoTitle.getParent();
  }

  /**
   * Unlike the other getters, this one returns the looked-up container itself rather than a
   * parent.
   */
  public ViewGroup getDoneView() {return doneLayout;}

  public ViewGroup getReflectView() {
    return (ViewGroup) reflectPhotoTitle.getParent();
  }

  public ViewGroup getRotateView() {
    return (ViewGroup) rotatePhotoTitle.getParent();
  }
}
