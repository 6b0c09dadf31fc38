/*
 * Runnable that carries a map and a string key to one of two static handlers in different classes.
 * Mode 0 passes them to D5_2.a and any other mode passes them to M6_2.a.
 */
package app.dispatch3;

import com.inmobi.media.D5_2;
import com.inmobi.media.M6_2;

import java.util.Map;

public final class MapStringTask implements Runnable {
    public final int mode;
    public final Map map;
    public final String key;

    /**
     * Arguments come in the order mode, key, map, which differs from the field order, so callers
     * must pass the key before the map.
     */
    public MapStringTask(int mode, String key, Map map) {
        this.mode = mode;
        this.map = map;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                D5_2.a(this.map, this.key);
                break;
            }
            default: {
                M6_2.a(this.map, this.key);
            }
        }
    }
}
