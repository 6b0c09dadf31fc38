/*
 * Holds the executor, backend registry, task cache, event store and dispatcher given to its
 * constructor as final fields and defines no methods besides that constructor.
 */
package app.repository;

import app.database.task.TaskCache;
import app.dispatch.Dispatcher;
import app.eventstore.EventStore;
import app.logging.LogTarget;
import transport.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class FramesRepository implements AdInitCallback {
    /**
     * The logger is named after LogTarget, not this class, so its records appear under that name.
     */
    public static final Logger LOGGER = Logger.getLogger(LogTarget.class.getName());
    public final Executor executor;
    public final BackendRegistry store;
    public final TaskCache cache;
    public final EventStore api;
    public final Dispatcher dispatcher;

    public FramesRepository(Executor executor, BackendRegistry store, TaskCache cache, EventStore api, Dispatcher firebaseAnalytics) {
        this.executor = executor;
        this.store = store;
        this.cache = cache;
        this.api = api;
        this.dispatcher = firebaseAnalytics;
    }
}
