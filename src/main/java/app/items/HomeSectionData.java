package app.items;

import app.collage.state.TypedItem;

/**
 * The home header's item; data holds the category grid's list of ListItem.
 */
public final class HomeSectionData extends TypedItem {

    public HomeSectionData(int viewType, Object data) {
        super(viewType, data);
    }
}
