package app.sticker;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Kind 0: keeps the text editor's content above the soft keyboard. On every layout pass the part
 * of the editor's root hidden behind the keyboard becomes the root's bottom padding.
 */
public final class ConsentCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TextEditorDialog dialog;
    public final int kind;

    public ConsentCallback(TextEditorDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        View root = dialog.getView();
        if (root == null) {
            return;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        root.getLocationOnScreen(location);
        int hidden = Math.max(0, location[1] + root.getHeight() - visible.bottom);
        if (root.getPaddingBottom() != hidden) {
            root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), hidden);
        }
    }
}
