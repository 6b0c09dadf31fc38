// Stand-in for the ok.ru Tracer SDK (crash reporting), which no registry here serves: the app hands it its
// configuration (FramesApp.createEntries); the stand-in keeps those configs in memory and does nothing else.
package tracer;

import app.keys.Key;

/** One feature's configuration. */
public interface NamedEntry {
    /** The feature this configuration is for. */
    Key getTraceTag();
}
