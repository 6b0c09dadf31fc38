/*
 * Marker interface that adds nothing to PresenterListener; it types CategoriesLoader's listener
 * field.
 */
package app.frames.ui;

import app.collage.state.PresenterListener;

public interface FrameSelectionListener extends PresenterListener {

}
