// Stand-in for the ok.ru Tracer SDK (crash reporting), which no registry here serves: the app hands it its
// configuration (FramesApp.createEntries); the stand-in keeps those configs in memory and does nothing else.
package entries;

import app.keys.Key;

import tracer.NamedEntry;

/** A feature configuration with default settings. */
public final class BasicEntry implements NamedEntry {
    public static final Key KEY = new Key("BASIC", 3);

    @Override
    public Key getTraceTag() {
        return KEY;
    }
}
