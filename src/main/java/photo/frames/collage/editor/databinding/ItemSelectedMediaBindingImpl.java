/*
 * Implements the selected-media binding by tracking pending work in a dirty-flag word. Bit 0x1
 * marks a new Uri, and bit 0x2 marks a full invalidate. setUri and invalidateAll set their bit and
 * request a rebind. executeBindings later takes and clears the flags under the lock, then pushes
 * the Uri into the image view through BindingUtils when either bit was set.
 */
package photo.frames.collage.editor.databinding;

import util.BindingUtils;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import photo.frames.collage.editor.ResourceIds;

public class ItemSelectedMediaBindingImpl extends ItemSelectedMediaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only iv_clear is registered here, at slot 2 of the three-slot bindings array. Slot 0 is the
    // root and slot 1 is the image view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.id.iv_clear, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;
  public ItemSelectedMediaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of three views, which the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSelectedMediaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means there are no observable fields to watch, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // initialize components
    this.ivImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings loads the image even though no Uri has been set
    // yet; in that case uri is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites the flags rather than ORing into them; bit 0x2 alone is still
        // enough to trigger the 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 is the same id that setUri reports to notifyPropertyChanged. Any other id returns false
    // and leaves the binding unchanged.
    if (27 == variableId) {
      setUri((Uri) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUri(@Nullable Uri Uri) {
    this.mUri = Uri;
    synchronized(this) {
      // ORing keeps other pending bits. For example, flags of 0x2 become 0x3, and executeBindings
      // still takes the branch.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter running during this pass
      // marks a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.net.Uri uri = mUri;

    // Example: after only setUri, the flags are 0x1, and 0x1 & 0x3 = 0x1, so the image updates.
    // Flags of 0 skip the work.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingUtils.setImageUri(this.ivImage, uri);
    }
  }

}
