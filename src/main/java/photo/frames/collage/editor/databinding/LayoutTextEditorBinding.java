/*
 * View-binding holder for the text editor layout: the close and save icons, the BackCheckEditText,
 * the header and the root ConstraintLayout. Both inflate overloads inflate the layout detached,
 * optionally add it to the parent, and then hand the root to bind. bind looks up each required
 * child by id in a fixed order and fails fast on the first one missing.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvetec.collageeditor.screens.edit_photo.sticker.widget.BackCheckEditText;

import photo.frames.collage.editor.ResourceIds;

public final class LayoutTextEditorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final BackCheckEditText editTextView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ConstraintLayout textEditorRoot;

  private LayoutTextEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnSave,
      @NonNull BackCheckEditText editTextView, @NonNull RelativeLayout header,
      @NonNull ConstraintLayout textEditorRoot) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.editTextView = editTextView;
    this.header = header;
    this.textEditorRoot = textEditorRoot;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout parameters. Attaching is done by hand
    // below, so root stays the inflated view itself rather than the parent that inflate returns
    // when attaching.
    View root = inflater.inflate(ResourceIds.layout.layout_text_editor, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextEditorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ResourceIds.id.btn_close;
      // findChildViewById searches rootView's descendants. If the id belongs to a view of another
      // type, the cast throws ClassCastException rather than reaching the missing-view error.
      ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_save;
      ImageView btnSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ResourceIds.id.edit_text_view;
      BackCheckEditText editTextView = (BackCheckEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root doubles as textEditorRoot, so it and getRoot() return the same object. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout textEditorRoot = (ConstraintLayout) rootView;

      return new LayoutTextEditorBinding((ConstraintLayout) rootView, btnClose, btnSave,
          editTextView, header, textEditorRoot);
    }
    // id holds the first lookup that failed. If both btn_save and header are missing, only
    // btn_save is named, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
