package app.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the photo editor's dialogs (the text editor).
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
