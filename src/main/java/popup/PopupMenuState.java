package popup;

/**
 * Whether taps on the state overlay's retry button and on the save dialog are acted on; they are
 * unless this is switched off.
 */
public final class PopupMenuState {
    public static boolean isEnabled = true;
}
