// Stand-in for the ok.ru Tracer SDK (crash reporting), which no registry here serves: the app hands it its
// configuration (FramesApp.createEntries); the stand-in keeps those configs in memory and does nothing else.
package features;

import app.keys.Key;

import tracer.NamedEntry;

/** A feature configuration with default settings. */
public final class FeatureEntry implements NamedEntry {
    public static final Key KEY = new Key("FEATURE", 5);

    @Override
    public Key getTraceTag() {
        return KEY;
    }
}
