package app.frames.ui;

import app.collage.state.TypedItem;

/**
 * A native-banner cell's item; data holds the Frame that asked for the banner.
 */
public final class FrameTypedItem extends TypedItem {

    public FrameTypedItem(int viewType, Object data) {
        super(viewType, data);
    }
}
