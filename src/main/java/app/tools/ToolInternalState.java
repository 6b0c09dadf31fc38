package app.tools;

/**
 * Module instance the home and category injectors are built from; kind tells which injector made it.
 */
public final class ToolInternalState {
    public final int kind;

    public ToolInternalState(int kind) {
        this.kind = kind;
    }
}
