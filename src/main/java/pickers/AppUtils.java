package pickers;

import androidx.fragment.app.FragmentActivity;

import com.ixvetec.collageeditor.screens.picker.builder.TedImagePicker;

/**
 * Builds the image picker for a screen of the given activity.
 */
public final class AppUtils {

    public static TedImagePicker.Builder createPickerBuilder(FragmentActivity activity) {
        return new TedImagePicker.Builder(activity);
    }
}
