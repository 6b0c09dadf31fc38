package app.collage.state;

public abstract class TypedItem {
    public final int viewType;
    public final Object data;

    /**
     * Both values are fixed at construction. data is stored unchecked and may be null.
     */
    public TypedItem(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }
}
