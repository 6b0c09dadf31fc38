/*
 * Opens the details screen for a chosen frame. It keeps the position, frame, frame list and title
 * given at construction, and when called it builds a DetailsFragment from them and shows it in the
 * activity's fragment container.
 */
package ui;

import app.collage.ui.DetailsFragment;
import app.locale.Callback;
import app.navigation.FragmentNavigator;

import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Frame;

import java.util.ArrayList;
import java.util.List;

import photo.frames.collage.editor.R;

public final class FrameSelectionCallback implements Callback {
    public final MainActivity activity;
    public final List frameCatalog;
    public final Frame selectedFrame;
    public final String title;
    public final int position;

    public FrameSelectionCallback(MainActivity activity, int position, Frame frame, ArrayList arrayList, String str) {
        this.activity = activity;
        this.position = position;
        this.selectedFrame = frame;
        this.frameCatalog = arrayList;
        this.title = str;
    }

    @Override
    public final void onCallback() {
        FragmentNavigator fragmentNavigator = activity.fragmentNavigator;
        int i = R.id.fragment_container;
        int i2 = position;
        Frame frame = selectedFrame;
        List list = frameCatalog;
        String str = title;
        DetailsFragment detailsFragment;
        // Creating the fragment, publishing it to the static DetailsFragment.instance and setting
        // its title all happen under the class lock, so code locking on DetailsFragment.class
        // never sees the new instance without its title.
        synchronized (DetailsFragment.class) {
            detailsFragment = new DetailsFragment(i2, frame, list);
            DetailsFragment.instance = detailsFragment;
            detailsFragment.title = str;
        }
        fragmentNavigator.show(detailsFragment, i);
    }
}
