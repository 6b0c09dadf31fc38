package app.base;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the photo-editor activity: the app's dependency graph injects it (its ad service and
 * remote config) as it is created.
 */
public abstract class BaseActivity extends DaggerAppCompatActivity {
}
