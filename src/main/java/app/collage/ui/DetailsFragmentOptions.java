package app.collage.ui;

import app.collage.state.Presenter;

/**
 * A class to control Details screen.
 */
public final class DetailsFragmentOptions extends Presenter {
}
