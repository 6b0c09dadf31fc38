package app.items;

import app.collage.state.TypedItem;

/**
 * A frame tile's item; data holds the Frame.
 */
public final class FrameItem extends TypedItem {

    public FrameItem(int viewType, Object data) {
        super(viewType, data);
    }
}
