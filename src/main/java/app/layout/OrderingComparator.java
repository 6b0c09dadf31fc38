/*
 * Comparator whose mode is picked by type, with owner supplying the context that mode needs. Type
 * 0 orders OrderedItem objects by their position evaluated through an ItemsBinder's resolver. Type
 * 1 orders by HeaderName priority. Type 2 orders DocumentEntry objects by a list of SortOrder, and
 * any other type orders MaterialButtons inside a MaterialButtonToggleGroup. The two-argument
 * constructor accepts any pairing, so the owner's class must match the type or compare fails on
 * its casts.
 */
package app.layout;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import model.OrderedItem;

public final class OrderingComparator implements Comparator {
    public final int type;
    public final Object owner;

    /**
     * Owner must be an ItemsBinder for type 0, a HeaderName for type 1, a List of SortOrder for
     * type 2 and a MaterialButtonToggleGroup for any other type.
     */
    public OrderingComparator(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Both positions are evaluated with the same resolver before being passed on as
                // Long values.
                return android.support.v4.media.session.a_2.i((Long) ((OrderedItem) obj).position.evaluate(((ItemsBinder) this.owner).resolver), (Long) ((OrderedItem) obj2).position.evaluate(((ItemsBinder) this.owner).resolver));
            case 1:
                headers.HeaderName headerName = (headers.HeaderName) this.owner;
                // A lower priority sorts first, e.g. priorities 3 and 1 give 2, so the first
                // object sorts after; equal priorities fall back to class name, so two objects of
                // one class with equal priority compare as 0.
                int diff = headerName.priorityOf(obj) - headerName.priorityOf(obj2);
                return diff == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : diff;
            case 2:
                documents.DocumentEntry document = (documents.DocumentEntry) obj;
                documents.DocumentEntry document2 = (documents.DocumentEntry) obj2;
                // Sort orders apply in list order, and the first one that tells the two documents
                // apart decides the result.
                for (query.SortOrder sortOrder : (List<query.SortOrder>) this.owner) {
                    int sign = query.Strings.directionMultiplier(sortOrder.direction);
                    int result;
                    // The document-id entry compares keys; every other entry compares stored field
                    // values.
                    if (!sortOrder.field.equals(documents.FieldRef.DOCUMENT_ID)) {
                        protos.StoredValue value = document.data.valueAt(sortOrder.field);
                        protos.StoredValue value2 = document2.data.valueAt(sortOrder.field);
                        // Both documents must hold a value for every sorted field, or verify fails
                        // with this message.
                        protos.Checks.verify(value != null && value2 != null,
                                "Trying to compare documents on fields that don't exist.");
                        // The direction multiplier from query.Strings is applied to the field
                        // comparison, so the direction decides which way the entry orders.
                        result = sign * documents.ValueOrdering.compare(value, value2);
                    } else {
                        result = sign * document.key.compareWith(document2.key);
                    }
                    if (result != 0) {
                        return result;
                    }
                }
                // Reached only when every sort order compares the two documents as equal.
                return 0;
            default:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Buttons are ordered by field q (false before true), then by pressed state (not
                // pressed first), then by child index in the owning group.
                int iCompareTo = Boolean.valueOf(materialButton.q).compareTo(Boolean.valueOf(materialButton2.q));
                if (iCompareTo == 0) {
                    iCompareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (iCompareTo == 0) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.owner;
                        iCompareTo = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }
                return iCompareTo;
        }
    }

    /**
     * Fixes the type at 2 and requires the list to contain the document-id field at least once, in
     * any position.
     */
    public OrderingComparator(List list) {
        this.type = 2;
        Iterator it = list.iterator();
        boolean hasKeyOrdering = false;
        while (it.hasNext()) {
            query.SortOrder sortOrder = (query.SortOrder) it.next();
            // Once a document-id entry is seen the flag stays true for the remaining entries.
            if (hasKeyOrdering || sortOrder.field.equals(documents.FieldRef.DOCUMENT_ID)) {
                hasKeyOrdering = true;
            }
        }
        if (hasKeyOrdering) {
            this.owner = list;
            return;
        }
        // A list without document-id ordering, including an empty list, is rejected.
        throw new IllegalArgumentException("QueryComparator needs to have a key ordering");
    }
}
