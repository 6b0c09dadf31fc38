// Stand-in for the ok.ru Tracer SDK (crash reporting), which no registry here serves: the app hands it its
// configuration (FramesApp.createEntries); the stand-in keeps those configs in memory and does nothing else.
package tracer;

import java.util.List;

/** Implemented by the Application: it gives Tracer the configuration of each feature. */
public interface TracerProvider {
    List<NamedEntry> createEntries();
}
