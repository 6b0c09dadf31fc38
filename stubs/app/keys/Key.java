// Stand-in for the ok.ru Tracer SDK (crash reporting), which no registry here serves: the app hands it its
// configuration (FramesApp.createEntries); the stand-in keeps those configs in memory and does nothing else.
package app.keys;

/** Names one Tracer feature; the configs are keyed by it. */
public final class Key {
    public final String name;
    public final int id;

    public Key(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String toString() {
        return name;
    }
}
