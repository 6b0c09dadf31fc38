package fendavia;

import java.util.HashMap;

/**
 * When each running screen trace (by name) was started, in milliseconds.
 */
public final class FendaVia {
    private static final FendaVia INSTANCE = new FendaVia();

    public final HashMap<String, Long> startTimes = new HashMap<>();

    public static FendaVia getInstance() {
        return INSTANCE;
    }
}
