package dependencies;

import android.content.Context;
import android.net.ConnectivityManager;

import app.ads.RemoteConfig;
import app.images.ImageLoader;
import app.prefs.AppPreferences;

import javax.inject.Provider;

/**
 * App-wide objects made from the application: 5 RemoteConfig, 6 AppPreferences, 7 ImageLoader,
 * 8 the ConnectivityManager.
 */
public final class DependencyProvider implements Provider {
    public final Provider appProvider;
    public final int kind;

    public DependencyProvider(Provider appProvider, int kind) {
        this.appProvider = appProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Context context = (Context) this.appProvider.get();
        switch (this.kind) {
            case 5:
                return new RemoteConfig(context);
            case 6:
                return new AppPreferences(context);
            case 7:
                return new ImageLoader(context);
            default:
                return context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
    }
}
