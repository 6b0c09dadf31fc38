/*
 * Binds the add-text editor layout: close and save image views, a BackCheckEditText for typing, a
 * RelativeLayout header and a hint TextView, all under a ConstraintLayout root. bind resolves five
 * child ids in a fixed order and stops at the first missing one with a NullPointerException naming
 * it. The sixth field, textEditorRoot, needs no lookup because it is the root view itself. Callers
 * inflate once and then read the final public fields.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.widget.BackCheckEditText;

import photo.frames.collage.editor.ResourceIds;

public final class CollageFragmentAddTextBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final BackCheckEditText collageEditTextView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView hintTextView;

  /**
   * This is the same object that getRoot returns; both refer to rootView.
   */
  @NonNull
  public final ConstraintLayout textEditorRoot;

  private CollageFragmentAddTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnSave,
      @NonNull BackCheckEditText collageEditTextView, @NonNull RelativeLayout header,
      @NonNull TextView hintTextView, @NonNull ConstraintLayout textEditorRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.collageEditTextView = collageEditTextView;
    this.header = header;
    this.hintTextView = hintTextView;
    this.textEditorRoot = textEditorRoot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageFragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageFragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's top view; attaching, if requested,
    // happens next through addView.
    View root = inflater.inflate(ResourceIds.layout.collage_fragment_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageFragmentAddTextBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error message: if both btn_save and header are absent, the message
    // names btn_save, since it is checked first.
    missingId: {
      id = ResourceIds.id.btn_close;
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_save;
      ImageView btnSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ResourceIds.id.collage_edit_text_view;
      BackCheckEditText collageEditTextView = (BackCheckEditText) ViewBindings.findChildViewById(rootView, id);
      if (collageEditTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.hint_text_view;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      // There is no findChildViewById call here: the root itself serves as textEditorRoot. A root
      // that is not a ConstraintLayout fails this cast with ClassCastException before the
      // constructor call below.
      ConstraintLayout textEditorRoot = (ConstraintLayout) rootView;

      return new CollageFragmentAddTextBinding((ConstraintLayout) rootView, btnClose, btnSave,
          collageEditTextView, header, hintTextView, textEditorRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
