package app.options;

/**
 * Module instance the details and editor injectors are built from; kind tells which injector made it.
 */
public final class OptionsHolder {
    public final int kind;

    public OptionsHolder(int kind) {
        this.kind = kind;
    }
}
