/*
 * Base class for the app's dialog screens. The dialog is built with the subclass theme and no
 * title, its layout comes from getLayoutId, and its window background is made transparent. The
 * subclass's Presenter points at this dialog while it is visible and is cleared in onStop. After
 * initViews runs, the screen name from getOnLoadScreenEventName is logged through MultiAdapter.
 */
package app.collage.state;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.analytics.MultiAdapter;

import com.ixvetec.collageeditor.MainActivity;

/**
 * Dialog counterpart of BaseFragment. Here the controller is bound in onViewCreated and again in
 * onStart, and getController may return null.
 */
public abstract class BaseDialogFragment extends dagger.android.support.DaggerDialogFragment implements RewardedInitCallback {
    /**
     * Set only when the host context is a MainActivity; otherwise it stays null.
     */
    public MainActivity mainActivity;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
        if (context instanceof ActivityCallbacks) {
            ActivityCallbacks listener = (ActivityCallbacks) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The theme comes from the subclass; dropping the title bar leaves only the inflated
        // layout.
        Dialog dialog = new Dialog(requireActivity(), getThemeId());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    public abstract int getLayoutId();
    public abstract int getThemeId();
    public abstract Presenter getController();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // An existing view is reused instead of inflating a second copy.
        View view =
                getView() != null
                        ? getView()
                        : inflater.inflate(getLayoutId(), container, false);
        if (getDialog() != null) {
            // A transparent window background lets the layout's own shapes show instead of the
            // default dialog frame.
            if (getDialog().getWindow() != null) {
                getDialog()
                        .getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        com.melsara.group.wpic_ads.AdsUtil.setDialogParams(getDialog(), false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getController() != null) {
            getController().view = this;
        }
    }

    @Override
    public void onStop() {
        if (getController() != null) {
            // Cleared before super.onStop so the presenter no longer reaches this view once it is
            // stopped.
            getController().view = null;
        }
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding before initViews lets the presenter reach the view while the views are being set
        // up.
        if (getController() != null) {
            getController().view = this;
        }
        initViews();
        // Logging is skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            String event = getOnLoadScreenEventName();
            MultiAdapter.getInstance().logToYandex(event);
        }
    }

    public abstract void initViews();
    public abstract String getOnLoadScreenEventName();
}
