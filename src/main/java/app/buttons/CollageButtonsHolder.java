package app.buttons;

/**
 * Module instance the collage, settings and languages injectors are built from; kind tells which injector made it.
 */
public final class CollageButtonsHolder {
    public final int kind;

    public CollageButtonsHolder(int kind) {
        this.kind = kind;
    }
}
