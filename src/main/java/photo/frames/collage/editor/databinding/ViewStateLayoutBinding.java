/*
 * Binds the view_state_layout layout, which holds a nested no-internet layout and a progress bar.
 * bind finds the nested layout's root by id and wraps it with
 * NoInternetConnectionLayoutBinding.bind before finding the progress bar. A missing id ends in a
 * NullPointerException naming it.
 */
package photo.frames.collage.editor.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import photo.frames.collage.editor.R;

public final class ViewStateLayoutBinding {

    /**
     * Held as the nested layout's binding object rather than as a plain View.
     */
    @NonNull
    public final NoInternetConnectionLayoutBinding noInternetConnectionLayout;

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout rootView;

    private ViewStateLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull NoInternetConnectionLayoutBinding noInternetConnectionLayout,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.noInternetConnectionLayout = noInternetConnectionLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ViewStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent, which receives the root after inflation.
        View root = inflater.inflate(R.layout.view_state_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStateLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.no_internet_connection_layout;
            // Looked up as a plain View, because only the nested binding needs its concrete type.
            View noInternetConnectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (noInternetConnectionLayout == null) {
                break missingId;
            }
            // Runs before the progress bar lookup, so anything it throws surfaces ahead of a
            // missing progress_bar.
            NoInternetConnectionLayoutBinding binding_noInternetConnectionLayout = NoInternetConnectionLayoutBinding.bind(noInternetConnectionLayout);

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new ViewStateLayoutBinding((ConstraintLayout) rootView, binding_noInternetConnectionLayout,
                    progressBar);
        }
        // Names whichever id broke out, either no_internet_connection_layout or progress_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
