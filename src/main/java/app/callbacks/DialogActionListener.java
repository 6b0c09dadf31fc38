package app.callbacks;

/**
 * The action a dialog's button stands for (the sticker editor: leave the screen).
 */
public interface DialogActionListener {
    void onDialogAction();
}
