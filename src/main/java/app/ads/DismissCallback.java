package app.ads;

import app.collage.ui.DetailsFragment;
import app.collage.ui.PhotoFrameView;

/**
 * One callback class, its job chosen by kind. 3: a tap on a photo of the details screen selects
 * that photo (or deselects it).
 */
public final class DismissCallback {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DismissCallback(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    public final void onDismiss() {
        switch (kind) {
            case 3:
                ((DetailsFragment) owner).selectPhoto((PhotoFrameView) target);
                return;
            default:
        }
    }
}
