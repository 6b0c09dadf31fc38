/*
 * Shows one category's frames in a two-column staggered grid, paged from a Firestore collection
 * named after the category identifier and ordered by its "id" field, highest first. initViews
 * checks connectivity, then refreshData builds the paging adapter once, places it between a
 * leading adapter and a footer adapter in a ConcatAdapter, and sets up the recycler and navigation
 * bar. Clicking a free frame opens it through MainActivity, while clicking a premium frame starts
 * loading an ad and shows an unlock dialog. The category field must be set before the views are
 * initialised, or refreshData does nothing.
 */
package app.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ads.core.AdapterHolder;
import app.analytics.MultiAdapter;
import app.bridge.CallbackAdapter;
import app.collage.listeners.ClickDispatcher;
import app.collage.state.ActivityCallbacks;
import app.collage.state.BaseFragment;
import app.collage.state.LoadingState;
import app.collage.state.Presenter;
import app.dispatch2.TaggedWrapper;
import app.filter.FilterSelection;
import app.frames.ui.FakeFrameAdapter;
import app.frames.ui.FrameClickListener;
import app.frames.ui.LoadingFooterAdapter;
import app.gesture.GestureHelper;
import app.glide.progress.ProgressCallback;
import app.home.CategoryListener;
import app.layout.LifecycleObserverSet;
import app.images.ImageLoader;
import app.locale.ItemSpacingDecoration;
import app.locale.LanguageManager;
import app.registry.ManifestRegistry;
import app.connectivity.NetworkStatus;
import app.paging.SnapshotParser;
import app.premium.PremiumDialog;
import actions.UnlockAction;
import debounce.Debouncer;

import com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback;
import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.Query;
import com.ixvetec.collageeditor.MainActivity;
import com.ixvetec.collageeditor.models.Category;
import com.ixvetec.collageeditor.models.Frame;
import com.ixvetec.collageeditor.screens.home.FramesAdapter;
import com.melsara.group.wpic_ads.AdsService;
import com.melsara.group.wpic_ads.RewardedAdType;

import java.util.AbstractCollection;
import java.util.ArrayList;

import photo.frames.collage.editor.R;
import photo.frames.collage.editor.ResourceIds;
import photo.frames.collage.editor.databinding.CategoryFragmentBinding;

public class CategoryFragment extends BaseFragment implements FrameClickListener, CategoryListener, ProgressCallback {
    public ImageLoader navigator;
    public CategoryFragmentBinding binding;
    /**
     * Used both to preload ads on premium clicks and as the ad source handed to FramesAdapter.
     */
    public AdsService adsService4;
    /**
     * Returned as the controller and supplies the FirestoreHolder; it must be set before the first
     * refreshData with a category, or building the query throws NullPointerException.
     */
    public CategoryState categoryState;
    /**
     * While null, refreshData and onFrameSelected return without doing anything.
     */
    public Category category = null;
    public static final int defaultPosition = 0;
    /**
     * Built lazily by the first refreshData and kept, so later refreshes reuse the same paged data
     * instead of running the query again.
     */
    public FramesAdapter framesAdapter;
    public LoadingFooterAdapter headerAdapter;
    public FakeFrameAdapter leadingAdapter;
    public GestureHelper dialogHelper;

    public CategoryFragment() {
    }

    /**
     * The int argument is ignored; this behaves like the no-argument constructor.
     */
    public CategoryFragment(int i) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        CategoryFragmentBinding categoryFragmentBinding = CategoryFragmentBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = categoryFragmentBinding;
        return categoryFragmentBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs this screen name on every resume, not only on first display.
        ManifestRegistry.trackScreen("u5.b");
    }

    @Override
    public final int getLayoutId() {
        return ResourceIds.layout.category_fragment;
    }

    @Override
    public final Presenter getController() {
        return this.categoryState;
    }

    @Override
    public final void initViews() {

        // When offline the state becomes NO_NETWORK and no query or adapter is created.
        if (!NetworkStatus.connected) {
            setState(LoadingState.NO_NETWORK);
            return;
        }

        refreshData();
    }

    @Override
    public final void refreshData() {
        Category category = this.category;
        if (category == null) {
            return;
        }
        CategoryFragmentBinding binding = this.binding;

        // Only the first call builds the query and adapters; later calls skip to reattaching the
        // existing ones below.
        if (this.framesAdapter == null) {
            // Pages hold 8 documents, the next page is requested when 2 items remain unseen, and
            // the first load asks for 3 × 8 = 24 documents; with placeholders off the list only
            // contains loaded items.
            PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(8).setPrefetchDistance(2).setInitialLoadSizeHint(3 * 8).setEnablePlaceholders(false).build();

            CategoryState categoryState = this.categoryState;
            String categoryId = category.getIdentifier();

            FirestoreHolder firestoreHolder = categoryState.firestoreHolder;
            LifecycleObserverSet settingsBuilder = new LifecycleObserverSet(3);
            FirebaseFirestoreSettings settings = settingsBuilder.build();
            FirebaseFirestore firebaseFirestore = firestoreHolder.firestore;
            // The settings are applied to the instance before the query below is built from it.
            firebaseFirestore.setFirestoreSettings(settings);

            // Each category is its own collection, named by its identifier, sorted on "id" in
            // descending order.
            Query query = firebaseFirestore.collection(categoryId).orderBy("id", Query.Direction.DESCENDING);

            SnapshotParser parser = new SnapshotParser();

            AdapterHolder elementSnapshotBuilder = new AdapterHolder(query, 1);

            LiveData comparator = new LivePagedListBuilder(elementSnapshotBuilder, pagingConfig).build();

            // Throws IllegalStateException if no paged LiveData was produced, before the paging
            // options are assembled.
            if (comparator == null) {
                throw new IllegalStateException("Must call setQuery() or setDocumentSnapshot() before calling build().");
            }

            // The diff callback is built with the same parser that the options use to turn
            // snapshots into items.
            DefaultSnapshotDiffCallback mainThreadExecutor = new DefaultSnapshotDiffCallback(parser);

            // Passing the fragment as lifecycle owner ties the adapter's listening to this
            // fragment's lifecycle.
            FirestorePagingOptions firestorePagingOptions = new FirestorePagingOptions(comparator,
                    parser, mainThreadExecutor, this);

            this.leadingAdapter = new FakeFrameAdapter();
            String identifier = category.getIdentifier();
            this.headerAdapter = new LoadingFooterAdapter(identifier);

            ImageLoader frameClickListener = this.navigator;
            AdsService adsService3 = this.adsService4;
            FragmentActivity activity = getActivity();
            CallbackAdapter refreshProvider = new CallbackAdapter(this, 26);
            this.framesAdapter = new FramesAdapter(firestorePagingOptions, frameClickListener, adsService3, activity, this, refreshProvider);
        }

        FilterSelection filterSelectionListener = new FilterSelection(21);
        new FilterAdapter(filterSelectionListener);
        // Spacing is read in pixels and handed to the item decoration added below.
        int spacing = getContext().getResources().getDimensionPixelSize(R.dimen.category_frames_spacing);

        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        binding.categoryRecyclerview.setLayoutManager(layoutManager);
        // Declares that item changes never resize the RecyclerView itself, so adapter updates
        // avoid relaying out the whole view.
        binding.categoryRecyclerview.setHasFixedSize(true);
        binding.categoryRecyclerview.setNestedScrollingEnabled(false);

        // Cap the pooled views of view type 3 and drop any surplus.
        // 3 × 3 × 11 = 99. The same value is used below as the item view cache size. Views over the
        // cap are dropped.
        int poolMaxSize = 3 * 3 * 11;
        binding.categoryRecyclerview.getRecycledViewPool().setMaxRecycledViews(3, poolMaxSize);

        binding.categoryRecyclerview.setItemViewCacheSize(poolMaxSize);

        // Adapter order fixes display order: the leading item, then the paged frames, then the
        // footer.
        binding.categoryRecyclerview.setAdapter(new ConcatAdapter(this.leadingAdapter, this.framesAdapter, this.headerAdapter));

        // Without this check every refreshData would add another spacing decoration and the gaps
        // would grow each time.
        if (binding.categoryRecyclerview.getItemDecorationCount() == 0) {
            binding.categoryRecyclerview.addItemDecoration(new ItemSpacingDecoration(spacing, false, false));
        }

        binding.navigationBar.setBarTitle(category.titles.get(LanguageManager.currentLanguage));
        binding.navigationBar.backIcon.setOnClickListener(new ClickDispatcher(this, 21));

        // The bar's right-to-left mode follows the current language.
        binding.navigationBar.setIsArabic(LanguageManager.isRtlLanguage());
    }

    /**
     * These home-screen callbacks have no effect on this screen.
     */
    @Override
    public final void onMoreAppsClick() {
    }

    @Override
    public final void onSettingsClick() {
    }

    @Override
    public final void onCollageClick() {
    }

    @Override
    public final void onAddTextClick() {
    }

    @Override
    public final void onPhotoEditClick() {
    }

    @Override
    public final void onFrameSelected(Frame frame, int position) {
        // A null frame or an unset category makes the click a no-op.
        if (frame == null) {
            return;
        }
        Category category = this.category;
        if (category == null) {
            return;
        }

        // Free frames open at once: MainActivity gets the position, the frame, all frames the
        // adapter currently holds and the category title in the current language; the cast
        // requires the listener to be MainActivity.
        if (!frame.isPremium()) {
            ActivityCallbacks callbacks = this.listener;
            ArrayList frames = this.framesAdapter.getFrames();
            String localizedTitle = category.titles.get(LanguageManager.currentLanguage);
            ((MainActivity) callbacks).openFrameWithAd(position, frame, frames, localizedTitle);
        } else {
            // The allowAction result for "interstitial_at_unlock" chooses which ad to preload, an
            // interstitial or a PREMIUM rewarded ad; in both cases the unlock dialog is shown
            // straight after, without waiting for the ad.
            if (this.analytics.allowAction("interstitial_at_unlock")) {
                this.adsService4.loadInterstitial(getActivity(), 0, new Debouncer(this, 0, 23));
            } else {
                this.adsService4.loadRewarded(getActivity(), 0, RewardedAdType.PREMIUM, new TaggedWrapper(this, 24));
            }
            // The dialog carries an UnlockAction bound to this frame and its adapter position.
            PremiumDialog premiumDialogFragment = PremiumDialog.create(frame, new UnlockAction(this, frame, position, 12));
            GestureHelper gestureHelper = this.dialogHelper;
            FragmentManager fragmentManager = getMainActivity().getSupportFragmentManager();
            // getClass() throws NullPointerException here when dialogHelper is unset, even though
            // the call below is static.
            gestureHelper.getClass();
            GestureHelper.addFragmentIfAbsent(fragmentManager, premiumDialogFragment, "s6.b");
        }
    }

    @Override
    public final void onCategorySelected(Category category) {
        // The event name joins "open_" and the category identifier, so an identifier "nature" logs
        // "open_nature".
        MultiAdapter.getInstance().logToYandex("open_" + category.getIdentifier());
        ((MainActivity) this.listener).showCategory(category);
    }

    // True once the adapter's current list has been loaded and is empty.
    @Override
    public final boolean isCancelled() {
        FirestorePagingAdapter framesAdapter = this.framesAdapter;
        // Before the adapter exists the answer is false.
        if (framesAdapter != null) {
            AbstractCollection snapshot = framesAdapter.getCurrentList();
            // The current list is null until the first page arrives; then this returns false.
            if (snapshot != null && snapshot.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final FrameLayout getBannerContainer() {
        // Valid only after onCreateView has inflated the binding; before that binding is null.
        return this.binding.bannerFrame;
    }
}
