/*
 * A concrete TypedItem that hands its view type and data unchanged to the parent.
 */
package app.holders;

import app.collage.state.TypedItem;

public final class ItemWrapper extends TypedItem
{
    public ItemWrapper(final int type, final Object data) {
        super(type, data);
    }
}
