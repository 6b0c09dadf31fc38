/*
 * Reads the collection name from remote config, applies Firestore settings, then queries that
 * collection sorted ascending by its order field. Results go to a MultiTypeDelegate success
 * listener built around this loader, and failures go to a BoundedList listener. Exceptions thrown
 * while the query is being set up are logged, not rethrown.
 */
package app.frames.ui;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;

import app.ads.MultiTypeDelegate;
import app.ads.RemoteConfig;
import app.analytics.MultiAdapter;
import app.collage.state.Presenter;
import app.layout.LifecycleObserverSet;
import app.util.BoundedList;

public final class CategoriesLoader extends Presenter {

    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    public final ContextHolder contextHolder;
    public final RemoteConfig localizer;
    public final Context context;
    public String collectionName = "categories";
    public FrameSelectionListener listener;

    public CategoriesLoader(ContextHolder contextHolder, Context context,
            RemoteConfig localizer) {
        this.contextHolder = contextHolder;
        this.context = context;
        this.localizer = localizer;
    }

    public void loadCategories() {
        FirebaseFirestore firestore = this.firestore;
        // This replaces the default "categories" on every call, so remote config always decides
        // which collection is queried.
        collectionName = localizer.getStringValue("home_categories_collection");
        try {
            LifecycleObserverSet settingsBuilder = new LifecycleObserverSet(3);
            // Persistence on (the builder's destroyed flag).
            settingsBuilder.destroyed = true;
            // Settings must be applied before the instance is first used. Firestore throws
            // IllegalStateException if they change after it has started, and the catch below logs
            // that exception.
            firestore.setFirestoreSettings(settingsBuilder.build());
            // Source.DEFAULT tries the server first and falls back to the local cache when
            // offline. Results arrive asynchronously, after this method has returned.
            firestore.collection(collectionName)
                    .orderBy("order", Query.Direction.ASCENDING)
                    .get(Source.DEFAULT).addOnSuccessListener(new MultiTypeDelegate(this, 16))
                    .addOnFailureListener(new BoundedList(2));
        } catch (Exception exception) {
            MultiAdapter.getInstance().logToYandex("loadHomeFramesError", exception.toString(), "");
        }
    }
}
