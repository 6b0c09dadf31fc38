/*
 * Marker view type that SettingsFragment implements and the presenter casts back to.
 */
package settings.ui;

import app.collage.state.PresenterListener;

public interface SettingsView extends PresenterListener {
}
