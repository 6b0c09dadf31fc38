/*
 * Runnable that pairs a Kb target with a map so a static Kb call can run later. Mode 0 calls Kb.a
 * and any other mode calls Kb.b, each taking target and then map.
 */
package app.dispatch3;

import com.inmobi.media.Kb;

import java.util.Map;

public final class MapTask implements Runnable {
    public final int mode;
    public final Kb target;
    public final Map map;

    public MapTask(Kb kb, Map map, int mode) {
        this.mode = mode;
        this.target = kb;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Kb.a(this.target, this.map);
                break;
            }
            default: {
                Kb.b(this.target, this.map);
            }
        }
    }
}
