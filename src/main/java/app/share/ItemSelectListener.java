/*
 * Receives a chosen ShareTarget; the dialog, the sheet and ShareActivityCallback implement it.
 */
package app.share;

import app.model.ShareTarget;

public interface ItemSelectListener {
    void onItemSelected(final ShareTarget shareTarget);
}
