/*
 * Shows a full-screen dialog where the user picks a filter for a collage bitmap. The caller
 * supplies the bitmap and nine prebuilt preview lists, one per tab. onCreateView turns each list
 * into a horizontal RecyclerView page inside a tab pager. Each FilterListAdapter gets the fragment
 * as its ActionHandler. applyFilter hands the chosen filter to one background thread owned by the
 * fragment, along with a main-looper handler for posting back. onDestroy shuts that thread down,
 * so no new filter task is accepted afterwards.
 */
package app.collage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.utils.RTLViewPager;

import app.collage.adapters.TabPagerAdapter;
import app.collage.adapters2.ActionHandler;
import app.collage.adapters2.FilterListAdapter;
import app.collage.state.LoadingState;
import app.dispatch3.MultiTaskRunnable;
import app.filters.FilterItem;
import app.locale.LanguageManager;
import photo.frames.collage.editor.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CollageFilterFragment extends DialogFragment implements ActionHandler {
    public final Bitmap sourceBitmap;
    /**
     * The nine lists feed the nine tabs in this order: all, smooth, bw, vintage, cold, warm,
     * effect, overlay, texture. Tab index i shows the i-th of them.
     */
    public final List allFilters;
    public final List smoothFilters;
    public final List bwFilters;
    public final List vintageFilters;
    public final List coldFilters;
    public final List warmFilters;
    public final List effectFilters;
    public final List overlayFilters;
    public final List textureFilters;
    public final EffectPreviewCache filterGenerator;
    public final EditorCallback listener;
    /**
     * There is one worker thread for the whole fragment, so filter tasks run one after another in
     * the order they arrive, never in parallel.
     */
    private final ExecutorService filterExecutor = Executors.newSingleThreadExecutor();
    public Bitmap cachedBitmap;
    public ImageView previewImage;

    /**
     * Stores the caller's lists by reference, without copying them. The argument order must match
     * the tab order given for the fields.
     */
    public CollageFilterFragment(Bitmap sourceBitmap, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, ArrayList arrayList6, ArrayList arrayList7, ArrayList arrayList8, ArrayList arrayList9, EffectPreviewCache filterGenerator, EditorCallback listener) {
        this.sourceBitmap = sourceBitmap;
        this.allFilters = arrayList;
        this.smoothFilters = arrayList2;
        this.bwFilters = arrayList3;
        this.vintageFilters = arrayList4;
        this.coldFilters = arrayList5;
        this.warmFilters = arrayList6;
        this.effectFilters = arrayList7;
        this.overlayFilters = arrayList8;
        this.textureFilters = arrayList9;
        this.filterGenerator = filterGenerator;
        this.listener = listener;
    }

    /**
     * The system rebuilds a dialog that was open when the process was killed through this
     * constructor. With no picture or lists to show, that dialog closes in onCreate.
     */
    public CollageFilterFragment() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override // app.collage.adapters2.ActionHandler
    public final void applyFilter(FilterItem filter, Integer id, int position) {
        // Each call uses the fragment's single-thread executor, which keeps filter rendering off the main
        // thread. The main-looper handler lets the task post its result back to the UI.
        Executor executor = this.filterExecutor;
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new MultiTaskRunnable(9, this, filter, handler));
    }

    /**
     * The empty body skips the superclass call, so the dialog's own state is not written to
     * outState.
     */
    @Override // androidx.fragment.app.DialogFragment
    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // Uses the DialogAnimation style for the window's enter and exit transitions. The null
            // checks cover a fragment shown without a dialog or a dialog with no window yet.
            attributes.windowAnimations = ResourceIds.style.DialogAnimation;
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this object, with its bitmap, lists and executor, across
        // configuration changes such as rotation. None of the constructor arguments could be
        // rebuilt from a bundle.
        setRetainInstance(true);
        // Style 0 is DialogFragment.STYLE_NORMAL; the theme gives a light, full-screen window with
        // no action bar.
        setStyle(0, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        if (this.sourceBitmap == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. requestFeature must come before the dialog's
            // content is set, which is why it runs here rather than in onStart.
            dialog.getWindow().requestFeature(1);
            dialog.getWindow().setFlags(1024, 1024);
            dialog.getWindow().clearFlags(1024);

            // Keep status bar color
            dialog.getWindow().setStatusBarColor(getResources().getColor(ResourceIds.color.purple_200));
        }

        View view = inflater.inflate(ResourceIds.layout.collage_filter_fragment, container, false);

        // Hide the "NEXT" button in the header
        View nextButton = view.findViewById(ResourceIds.id.next_button);
        nextButton.setVisibility(View.GONE);

        // Set the title
        TextView titleTextView = view.findViewById(ResourceIds.id.titleTextView);
        // The title is looked up by key through LanguageManager rather than from Android string
        // resources, the same lookup the tab titles use below.
        titleTextView.setText(LanguageManager.getLocalizedString(getContext(), "filter_title"));

        // Set back icon listener
        View backIcon = view.findViewById(ResourceIds.id.back_icon);
        backIcon.setOnClickListener(new ApplyCollageListener(this, 0));

        this.previewImage = view.findViewById(ResourceIds.id.filter_image_view_preview);
        // The preview starts with the unfiltered source bitmap.
        this.previewImage.setImageBitmap(this.sourceBitmap);

        LoadingState loadingstate = LoadingState.SUCCESS;
        // Only a MainActivity host has a state layout to switch to SUCCESS; any other host skips
        // this step.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getStateLayout().setState(loadingstate);
        }

        FragmentActivity activity = getActivity();

        // Without an attached activity, the view is returned with only the header and preview, and
        // no tabs or filter lists.
        if (activity != null) {
            String[] tabTitles = {
                    "all_filter_title",
                    "smooth_filter_title",
                    "bw_filter_title",
                    "vintage_filter_title",
                    "cold_filter_title",
                    "warm_filter_title",
                    "effect_filter_title",
                    "overlay_filter_title",
                    "textures_filter_title"
            };
            // Nine pages, one per list: page i is tab i, and the switch below binds it to the i-th
            // list.
            RecyclerView[] tabPages = new RecyclerView[9];
            for (int i = 0; i < 9; i = i + 1) {
                tabPages[i] = new RecyclerView(activity, null, ResourceIds.style.VerticalRecyclerView);
            }

            RTLViewPager pager = view.findViewById(ResourceIds.id.collages_layout_view_pager);
            TabLayout tabLayout = view.findViewById(ResourceIds.id.collages_layout_tab_layout);
            ImageView closeIcon = view.findViewById(ResourceIds.id.collages_layout_close_icon);
            closeIcon.setOnClickListener(new ApplyCollageListener(this, 1));
            // Rotating the tab strip 180 degrees around Y mirrors it for right-to-left languages,
            // and the pager gets the same RTL flag.
            tabLayout.setRotationY(LanguageManager.isRtlLanguage() ? 180.0f : 0.0f);
            // setupWithViewPager comes before setAdapter. The TabLayout watches the pager and
            // builds one tab per page when the adapter arrives, so getTabAt in the loop below only
            // finds tabs after both lines have run.
            tabLayout.setupWithViewPager(pager);
            tabLayout.addOnTabSelectedListener(new TabColorListener(activity));
            pager.setAdapter(new TabPagerAdapter(tabPages, 3));
            pager.setRtlOriented(LanguageManager.isRtlLanguage());

            // Each pass inflates a custom tab label and binds page i to its list. It uses a
            // horizontal LinearLayoutManager (orientation 0) and over-scroll mode 2, which is
            // OVER_SCROLL_NEVER.
            for (int tabIndex = 0; tabIndex < 9; tabIndex++) {
                View tabView = activity.getLayoutInflater().inflate(ResourceIds.layout.collages_layout_bottom_tab_view, null);
                ((TextView) tabView.findViewById(ResourceIds.id.tab_title)).setText(LanguageManager.getLocalizedString(activity, tabTitles[tabIndex]));
                tabLayout.getTabAt(tabIndex).setCustomView(tabView);
                RecyclerView tabPage = tabPages[tabIndex];
                switch (tabIndex) {
                    case 0: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        // Every adapter here gets 0 as its first argument, while TabSetupTask
                        // passes the fragment's saved filterPosition in that place.
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.allFilters, this));
                        break;
                    }
                    case 1: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.smoothFilters, this));
                        break;
                    }
                    case 2: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.bwFilters, this));
                        break;
                    }
                    case 3: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.vintageFilters, this));
                        break;
                    }
                    case 4: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.coldFilters, this));
                        break;
                    }
                    case 5: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.warmFilters, this));
                        break;
                    }
                    case 6: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.effectFilters, this));
                        // Only tabs 6 to 8 call scrollToPosition(0); the other tabs rely on a new
                        // list starting at its first item.
                        tabPage.scrollToPosition(0);
                        break;
                    }
                    case 7: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.overlayFilters, this));
                        tabPage.scrollToPosition(0);
                        break;
                    }
                    case 8: {
                        tabPage.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                        tabPage.setOverScrollMode(2);
                        tabPage.setAdapter(new FilterListAdapter(0, tabIndex, this.textureFilters, this));
                        tabPage.scrollToPosition(0);
                        break;
                    }
                }
            }
            // Selecting tab 0 also moves the pager to that page, so the dialog opens on the
            // all-filters tab.
            tabLayout.selectTab(tabLayout.getTabAt(0), true);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();

        // This runs on every start, after the dialog window exists, so the match-parent size and
        // black background are applied each time the dialog becomes visible.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();

            // Set the size of the fragment
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            // Set the background color
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // shutdown lets a filter task that is already queued finish, but any applyFilter call
        // after this point throws RejectedExecutionException from execute.
        this.filterExecutor.shutdown();
    }
}
