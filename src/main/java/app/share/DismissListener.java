/*
 * Called by ShareSheet once a selected share target has been handled.
 */
package app.share;

public interface DismissListener {
    void onDismiss();
}
