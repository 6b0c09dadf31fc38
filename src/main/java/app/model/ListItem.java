package app.model;

/**
 * One entry of the home category grid: a Category, a placeholder FramesCategory or a CustomAdModel.
 */
public final class ListItem {
    public final Object item;

    public ListItem(Object item) {
        this.item = item;
    }
}
