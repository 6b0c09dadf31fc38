/*
 * Presents a list of IndexedItem entries as an IndexedList of their value fields, using the
 * caller's list directly rather than a copy.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends collections.IndexedList {
    public final List items;

    public ItemAdapter(ArrayList list) {
        // The caller's list is stored as is, so later additions or removals show through getSize
        // and get.
        this.items = list;
    }

    @Override
    public final int getSize() {
        return this.items.size();
    }

    @Override
    public final Object get(int i) {
        // Any element that is not an IndexedItem causes a ClassCastException, and a bad index
        // throws as List.get does.
        return ((collections.IndexedItem) this.items.get(i)).value;
    }
}
