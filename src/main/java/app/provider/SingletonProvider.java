/*
 * Returns one of seven values from get, chosen by providerId. Ids 0, 4 and 5 return singletons
 * from getInstance calls. Ids 1 to 3 cast and return fields of the NetworkStatus module. Any other
 * id returns its transportProvider field. Each value is first passed to b_2.y with a message about
 * null returns.
 */
package app.provider;

import app.components.LazyProvider;
import app.core.AppInstance;
import app.inject.ValueProvider;
import app.installations.InstallationsApi;
import app.perf.NetworkStatus;
import app.perf.config.DraneTec;

import com.google.android.play.core.appupdate.b_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class SingletonProvider implements ValueProvider {
    /**
     * This is fixed at construction, so a given instance always takes the same branch of get.
     */
    public final int providerId;
    public final NetworkStatus module;

    public SingletonProvider(NetworkStatus module, int providerId) {
        this.providerId = providerId;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                DraneTec config = DraneTec.getInstance();
                b_2.y(config, "Cannot return null from a non-@Nullable @Provides method");
                return config;
            }
            case 1: {
                // The cast throws ClassCastException if module.app holds an object of another
                // type; a null field passes the cast and reaches b_2.y.
                AppInstance app = (AppInstance) this.module.app;
                b_2.y(app, "Cannot return null from a non-@Nullable @Provides method");
                return app;
            }
            case 2: {
                InstallationsApi installations = (InstallationsApi) this.module.installations;
                b_2.y(installations, "Cannot return null from a non-@Nullable @Provides method");
                return installations;
            }
            case 3: {
                LazyProvider configProvider = (LazyProvider) this.module.configProvider;
                b_2.y(configProvider, "Cannot return null from a non-@Nullable @Provides method");
                return configProvider;
            }
            case 4: {
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                b_2.y(instance, "Cannot return null from a non-@Nullable @Provides method");
                return instance;
            }
            case 5: {
                SessionManager instance2 = SessionManager.getInstance();
                b_2.y(instance2, "Cannot return null from a non-@Nullable @Provides method");
                return instance2;
            }
            // Any id outside 0 to 5, including negative ones, lands here, so an unrecognised id
            // returns transportProvider rather than failing.
            default: {
                LazyProvider transportProvider = (LazyProvider) this.module.transportProvider;
                b_2.y(transportProvider, "Cannot return null from a non-@Nullable @Provides method");
                return transportProvider;
            }
        }
    }
}
