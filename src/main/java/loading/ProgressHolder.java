package loading;

import com.ixvetec.collageeditor.base.StateLayout;

/**
 * Registered in ProgressRegistry.listeners under an image URL; the download progress of that URL
 * is shown on this state layout.
 */
public final class ProgressHolder {
    public final StateLayout stateLayout;

    public ProgressHolder(StateLayout stateLayout) {
        this.stateLayout = stateLayout;
    }
}
