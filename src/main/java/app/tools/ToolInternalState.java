package app.tools;

import app.analytics.MultiAdapter;

/**
 * Module instance the home and category injectors are built from; kind tells which injector made it.
 */
public final class ToolInternalState {
    public final int kind;

    public ToolInternalState(int kind) {
        this.kind = kind;
    }

    /**
     * The log service handed to AdsServiceImpl: the app's analytics adapter.
     */
    public static MultiAdapter defaults() {
        return MultiAdapter.getInstance();
    }
}
