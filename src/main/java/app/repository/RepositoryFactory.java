/*
 * Provider that builds either a TaskCache or a TaskRepository, chosen by which constructor created
 * it and recorded in providerId. Each get call pulls four values from the stored providers and
 * returns a new object, so callers get a fresh instance per call unless they cache it. The casts
 * in get must match what the supplied providers return, or ClassCastException follows.
 */
package app.repository;

import android.content.Context;

import app.database.task.SchemaHolder;
import app.database.task.SchemaProviders;
import app.database.task.TaskCache;
import app.database.task.TaskConfig;
import app.database.task.TaskRepository;
import app.dispatch.Dispatcher;
import app.eventstore.EventStore;
import app.provider.ContextProvider;
import app.provider.DependencyKey;
import app.provider.DependencyProvider;
import app.provider.Provider;

import java.util.concurrent.Executor;

public final class RepositoryFactory implements Provider {
    /**
     * 0 from the first constructor, which builds a TaskCache, and 1 from the second, which builds
     * a TaskRepository; get treats any value other than 0 as the repository case.
     */
    public final int providerId;
    public final Provider contextOrExecutor;
    public final Provider dataProvider;
    public final Provider cacheProvider;
    public final Provider dependencyProvider;

    public RepositoryFactory(ContextProvider contextProvider, Provider dataProvider, DependencyProvider cacheProvider) {
        this.providerId = 0;
        // The fourth provider is fixed to SchemaProviders.HOLDER_PROVIDER instead of being passed
        // in.
        DependencyKey holderProvider = SchemaProviders.HOLDER_PROVIDER;
        this.contextOrExecutor = contextProvider;
        this.dataProvider = dataProvider;
        this.cacheProvider = cacheProvider;
        this.dependencyProvider = holderProvider;
    }

    public RepositoryFactory(Provider taskExecutorProvider, Provider taskEventProvider, RepositoryFactory taskScopedExecutionProvider, Provider taskRetryProvider) {
        this.providerId = 1;

        this.contextOrExecutor = taskExecutorProvider;
        this.dataProvider = taskEventProvider;
        this.cacheProvider = taskScopedExecutionProvider;
        this.dependencyProvider = taskRetryProvider;
    }

    @Override
    public final Object get() {
        Object obj;
        switch (providerId) {
            case 0:
                Context context = (Context) this.contextOrExecutor.get();
                EventStore eventStore = (EventStore) this.dataProvider.get();
                TaskConfig taskConfig = (TaskConfig) this.cacheProvider.get();
                SchemaHolder schemaHolder = (SchemaHolder) this.dependencyProvider.get();
                obj = new TaskCache(context, eventStore, taskConfig);
                break;
            default:
                // In this mode the first two slots hold the executor and event store, and the
                // third supplies a TaskCache, such as a factory built with the first constructor.
                Executor executor = (Executor) this.contextOrExecutor.get();
                EventStore eventStore2 = (EventStore) this.dataProvider.get();
                TaskCache taskCache = (TaskCache) this.cacheProvider.get();
                Dispatcher dispatcher = (Dispatcher) this.dependencyProvider.get();
                obj = new TaskRepository(executor, eventStore2, taskCache, dispatcher);
                break;
        }
        return obj;
    }
}
