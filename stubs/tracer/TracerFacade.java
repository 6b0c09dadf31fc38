// Stand-in for the ok.ru Tracer SDK (crash reporting), which no registry here serves: the app hands it its
// configuration (FramesApp.createEntries); the stand-in keeps those configs in memory and does nothing else.
package tracer;

import app.keys.Key;

/** The core configuration: it holds the tag registry that the app gives it (kept as given). */
public final class TracerFacade implements NamedEntry {
    public static final Key KEY = new Key("CORE", 0);

    public final Object tagRegistry;

    public TracerFacade(Object tagRegistry) {
        this.tagRegistry = tagRegistry;
    }

    @Override
    public Key getTraceTag() {
        return KEY;
    }
}
