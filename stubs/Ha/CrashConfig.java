// Stand-in for the ok.ru Tracer SDK (crash reporting), which no registry here serves: the app hands it its
// configuration (FramesApp.createEntries); the stand-in keeps those configs in memory and does nothing else.
package Ha;

import app.keys.Key;

import tracer.NamedEntry;

/** The crash-report configuration, with its uploader. */
public final class CrashConfig implements NamedEntry {
    public static final Key KEY = new Key("CRASH_REPORT", 1);

    public final CrashUploader uploader;

    public CrashConfig(CrashUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public Key getTraceTag() {
        return KEY;
    }
}
