package app.savedialog;

/**
 * Hears the save dialog's OK: onConfirm before the dialog closes, onDismissed after it closed.
 */
public interface SaveDialogListener {
    void onConfirm();

    void onDismissed();
}
