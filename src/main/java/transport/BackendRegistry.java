/*
 * Caches transport backends by name. getBackend returns a cached backend, or else gets a factory
 * from the lookup built over the context, creates the backend with the config's application
 * context and both clocks, and stores it for later calls.
 */
package transport;

import android.content.Context;

import androidx.viewpager.widget.b_2;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {

    public final BackendConfig config;
    public final b_2 factoryLookup;
    public final HashMap backends = new HashMap();

    public BackendRegistry(Context context, BackendConfig config) {
        b_2 factoryLookup = new b_2(context, 21);
        this.factoryLookup = factoryLookup;
        this.config = config;
    }

    /**
     * Synchronized so that two callers asking for the same name cannot both create a backend. A
     * name with no factory returns null and is not cached, so it is looked up again on the next
     * call.
     */
    public final synchronized TransportBackend getBackend(String str) {
        if (backends.containsKey(str)) {
            return (TransportBackend) backends.get(str);
        }
        CctBackendFactory factory = factoryLookup.l(str);
        if (factory == null) {
            return null;
        }
        TransportBackend create = factory.create(new BackendCreationContext(
                config.applicationContext,
                config.wallClock,
                config.monotonicClock,
                str));
        backends.put(str, create);
        return create;
    }
}
