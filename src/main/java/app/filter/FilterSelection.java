package app.filter;

/**
 * The category screen's frame-filter selection hook (kind 21), handed to FilterAdapter.
 */
public final class FilterSelection {
    public final int kind;

    public FilterSelection(int kind) {
        this.kind = kind;
    }
}
