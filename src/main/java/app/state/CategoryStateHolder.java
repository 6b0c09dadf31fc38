package app.state;

/**
 * Holder made by kind: 27 is the module instance of the watermark injector, 24 the helper object
 * the injectors put into the screens (only checked for null there).
 */
public final class CategoryStateHolder {
    public final int kind;

    public CategoryStateHolder(int kind) {
        this.kind = kind;
    }
}
