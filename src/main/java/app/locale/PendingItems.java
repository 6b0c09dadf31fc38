/*
 * Process-wide mutable list of untyped items, shared through one static field.
 */
package app.locale;

import java.util.ArrayList;

public abstract class PendingItems {
    public static final ArrayList items = new ArrayList();
}
