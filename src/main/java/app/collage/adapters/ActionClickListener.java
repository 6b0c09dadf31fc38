/*
 * Click listener that forwards each view click to a ToolbarActions target; actionType is fixed at
 * construction and only selects a branch of the switch.
 */
package app.collage.adapters;

import app.toolbar.ToolbarActions;

import android.view.View;

/**
 * Every actionType, unknown values included, calls target.onStickerSelected(null). The type never
 * changes what happens on click.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Read only by onClick; values other than 0 and 1 reach the default branch.
     */
    public final int actionType;
    public final ToolbarActions target;

    public ActionClickListener(ToolbarActions target, int actionType) {
        super();
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                this.target.onStickerSelected(null);
                break;
            }
            case 1: {
                this.target.onStickerSelected(null);
                break;
            }
            default: {
                this.target.onStickerSelected(null);
                break;
            }
        }
    }
}
