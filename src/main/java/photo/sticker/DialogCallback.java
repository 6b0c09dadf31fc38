package photo.sticker;

/**
 * Given to PreventExitDialog; its exit button calls onConfirm (leave the screen).
 */
public interface DialogCallback {
    void onConfirm();
}
