/*
 * Returns one of four shared holder instances, picked by an index fixed at construction, so each
 * holder can be handed out as a Callable.
 */
package app.lazy;

import java.util.concurrent.Callable;

public final class IndexedCallable implements Callable {
    public final int index;

    public IndexedCallable(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        // Indices 0 to 2 select fixed holders. Index 3 and any other value return the lazy holder.
        switch (this.index) {
            case 0:
                return DefaultValueAccess.instance;
            case 1:
                return SharedValueAccess.instance;
            case 2:
                return ThreadValueAccess.instance;
            default:
                return LazyValueAccess.instance;
        }
    }
}
