package startup;

import android.app.Application;

/**
 * The start step FramesApp runs after building its dependency graph and before AppMetrica. Nothing
 * in the app reads what it would set up and no file beside it tells, so here it sets up nothing.
 */
public final class Bootstrap {
    public static void init(Application application) {
    }
}
