/*
 * Home screen that shows one vertical list made of a category header, two extra adapters and a
 * two-column Firestore-paged frame grid, and handles the home buttons. onViewCreated shows a
 * no-network state and stops when offline. Otherwise it calls loadFrames, which starts the
 * category load, shows placeholder categories, builds the paged frames adapter once (or again when
 * refreshData asks) and reattaches the layout manager, spacing and a ConcatAdapter. The picker
 * buttons, settings, category and frame clicks all log analytics before navigating. Selecting a
 * frame either shows a premium dialog or opens the frame. The bottom sheet set up in onViewCreated
 * decides whether back is consumed.
 */
package app.frames.ui

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import actions.UnlockAction
import app.analytics.MultiAdapter
import app.collage.state.BaseFragment
import app.collage.state.LoadingState
import app.collage.state.Presenter
import app.paging.SnapshotParser
import com.firebase.ui.firestore.paging.DefaultSnapshotDiffCallback
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import app.ads.core.AdapterHolder
import app.home.CategoryListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvetec.collageeditor.MainActivity
import com.ixvetec.collageeditor.models.Category
import com.ixvetec.collageeditor.models.Frame
import com.ixvetec.collageeditor.models.FramesCategory
import com.ixvetec.collageeditor.screens.home.FramesAdapter
import com.ixvetec.collageeditor.screens.picker.builder.type.AlbumType
import com.ixvetec.collageeditor.screens.picker.builder.type.MediaType
import com.ixvetec.collageeditor.screens.picker.builder.type.SelectType
import com.ixvetec.collageeditor.screens.share.ShareActivity
import com.melsara.group.wpic_ads.AdsServiceImpl
import detail.Detail
import app.gesture.GestureHelper
import app.layout.LifecycleObserverSet
import app.images.ImageLoader
import app.state.CategoryStateHolder
import app.prefsaccess.PreferencesAccess
import interstitial.InterstitialListener
import app.model.ListItem
import app.locale.BackPressedListener
import app.connectivity.NetworkStatus
import photo.frames.collage.editor.R
import photo.frames.collage.editor.databinding.HomeFragmentBinding
import pickers.AppUtils
import app.premium.PremiumDialog
import app.registry.ManifestRegistry
import settings.ui.SettingsFragment
import app.share.ShareSheet
import app.ads.MultiTypeDelegate
import app.locale.ItemSpacingDecoration
import app.locale.LanguageManager
import app.glide.progress.ProgressCallback

/**
 * Serves as its own listener for category, frame and home-button events, back presses and progress
 * checks. It is open to subclassing.
 */
open class HomeFragment :
    BaseFragment(),
    CategoryListener,
    FrameSelectionListener,
    FrameClickListener,
    BackPressedListener,
    ProgressCallback {
    // ://///////////////////////////OBJECTS///////////////////////////////////////////
    lateinit var presenter: CategoriesLoader
    /**
     * First section of the list. Each loadFrames call refills it with placeholders. onStop and
     * onCategorySelected read its host and header holder.
     */
    lateinit var categoryAdapter: HomeHeaderAdapter
    /**
     * Stays null until the first loadFrames call, so that call always builds it. After that it is
     * only replaced when a reload is requested.
     */
    @JvmField var framesAdapter: FramesAdapter? = null
    /**
     * Created in the same branch as framesAdapter, which the first loadFrames call always takes,
     * so it is set before the ConcatAdapter reads it.
     */
    lateinit var popularSource: LoadingFooterAdapter
    lateinit var recentSource: FakeFrameAdapter
    /**
     * Passed only to the FramesAdapter constructor.
     */
    lateinit var adsHelper: ImageLoader
    lateinit var pickerLauncher: CategoryStateHolder
    lateinit var preferencesAccess: PreferencesAccess

    // ://///////////////////////////VIEWS///////////////////////////////////////////
    @JvmField var spacingDecoration: ItemSpacingDecoration? = null
    /**
     * Stays null when onViewCreated returns early while offline, and onBackPressed then never
     * consumes back.
     */
    @JvmField var bottomSheet: BottomSheetBehavior<*>? = null
    lateinit var binding: HomeFragmentBinding

    // ://///////////////////////////LIFECYCLE///////////////////////////////////////////
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override
    fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is assumed to be MainActivity whenever it is set.
        if (listener != null) {
            (listener as MainActivity).applyDefaultNightMode()
        }
        // The early return skips loadFrames and the bottom sheet setup, so the list stays empty
        // until refreshData runs.
        if (!NetworkStatus.connected) {
            setState(LoadingState.NO_NETWORK)
            return
        }
        // false keeps any existing frames adapter and its paging state.
        loadFrames(false)
        ShareSheet
            .newInstance(
                activity,
                getView(),
                null,
            ).show(MultiTypeDelegate(this, 13))
        // The !! throws if the layout has no base_layout view.
        val sheet = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.base_layout)!!)
        bottomSheet = sheet
        sheet.skipCollapsed = false
        // Posted instead of run directly, so it executes only after onViewCreated has returned.
        Handler(Looper.getMainLooper()).post(ShareSheetRunnable(this, 1))
    }

    // ://///////////////////////////LIFECYCLE///////////////////////////////////////////
    override fun getBannerContainer(): FrameLayout? = binding.bannerFrame

    override
    fun getLayoutId(): Int = R.layout.home_fragment

    /**
     * Reads the lateinit presenter, so it throws if the presenter was never assigned.
     */
    override fun getController(): Presenter? = presenter

    override fun initViews() {
        // Links the presenter back to this fragment, so it can report results.
        presenter.view = this
    }

    override fun refreshData() {
        // true forces a new paged adapter and a new Firestore query.
        loadFrames(true)
    }

    /**
     * The request code goes to both the service and the listener, so the listener can tell which
     * request finished.
     */
    fun loadInterstitial(requestCode: Int) {
        adsService.loadInterstitial(
            mainActivity,
            requestCode,
            InterstitialListener(this, requestCode, 6),
        )
    }

    /**
     * The category load is started before anything else, and the placeholders cover the time until
     * it reports back.
     */
    fun loadFrames(reloadData: Boolean) {
        presenter.loadCategories()
        val adapter = categoryAdapter
        // six placeholder categories shown until the real ones arrive
        val items = ArrayList<ListItem>()
        items.add(ListItem(FramesCategory(R.drawable.ic_category_placehold)))
        items.add(ListItem(FramesCategory(R.drawable.ic_category_placehold)))
        items.add(ListItem(FramesCategory(R.drawable.ic_category_placehold)))
        items.add(ListItem(FramesCategory(R.drawable.ic_category_placehold)))
        items.add(ListItem(FramesCategory(R.drawable.ic_category_placehold)))
        items.add(ListItem(FramesCategory(R.drawable.ic_category_placehold)))
        // Placeholders are shown on every call, including refreshes.
        adapter.replaceItems(
            items,
            mainActivity,
        )
        // For example, when the view is recreated, loadFrames(false) keeps the old adapter, while
        // refreshData's true replaces it.
        if (framesAdapter == null || reloadData) {
            // The first load asks for about 24 documents (three pages of 8). Later pages of 8 are
            // fetched once scrolling comes within 2 items of the end. Without placeholders, the
            // list only grows as pages arrive.
            val config = PagedList.Config.Builder().setPageSize(8).setPrefetchDistance(2).setInitialLoadSizeHint(24).setEnablePlaceholders(false).build()
            val loader = presenter
            val settings = LifecycleObserverSet(3).build()
            val firestore = loader.firestore
            // The settings are applied to the presenter's Firestore instance before the query is
            // built from it.
            firestore.setFirestoreSettings(settings)
            // Sorted by id in descending order, so the highest ids come first.
            val query = firestore.collection("popular_frames").orderBy("id", Query.Direction.DESCENDING)
            val parser = SnapshotParser()
            // Used as the data source factory for the paged LiveData.
            val factory = AdapterHolder(query, 1)
            val pagedData: LiveData<PagedList<DocumentSnapshot>>? = LivePagedListBuilder(factory, config).build()
            if (pagedData == null) {
                throw IllegalStateException("Must call setQuery() or setDocumentSnapshot() before calling build().")
            }
            val diffCallback = DefaultSnapshotDiffCallback(parser)
            // This fragment is passed as the lifecycle owner together with the paged data, the
            // parser and a snapshot diff callback.
            val options = FirestorePagingOptions(pagedData, parser, diffCallback, this)
            recentSource = FakeFrameAdapter()
            popularSource = LoadingFooterAdapter("popular")
            framesAdapter =
                FramesAdapter(
                    options,
                    adsHelper,
                    adsService,
                    activity,
                    this,
                    HomeListActionsImpl(this),
                )
        }
        // The old decoration is removed before it is replaced further down.
        if (spacingDecoration != null) {
            binding.homeRecyclerView.removeItemDecoration(spacingDecoration!!)
        }
        // context!! throws if the fragment is not attached.
        val padding =
            context!!
                .getResources()
                .getDimensionPixelSize(R.dimen.home_frames_padding)
        val layoutManager =
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL,
            )
        spacingDecoration =
            ItemSpacingDecoration(
                padding,
                true,
                true,
            )
        binding.homeRecyclerView.setLayoutManager(layoutManager)
        binding.homeRecyclerView.setNestedScrollingEnabled(false)
        // The adapters' content changes are declared not to change the RecyclerView's own size.
        binding.homeRecyclerView.setHasFixedSize(true)
        // Order sets the on-screen order: header, recent source, paged frames, then popular source
        // at the end.
        binding.homeRecyclerView.setAdapter(
            ConcatAdapter(
                categoryAdapter,
                recentSource,
                framesAdapter!!,
                popularSource,
            ),
        )
        binding.homeRecyclerView.addItemDecoration(spacingDecoration!!)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Finds the top activity of the first app task. If there is no context, activity manager, task
     * or top activity, it falls back to MainActivity's name.
     */
    override fun onResume() {
        super.onResume()
        Detail.enabled = true
        var clsName: String? = MainActivity::class.java.getCanonicalName()
        if (getContext() != null) {
            val am =
                getContext()!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            if (am != null) {
                val tasks = am.getAppTasks()
                if (tasks != null && !tasks.isEmpty()) {
                    val topActivity = tasks[0].getTaskInfo().topActivity
                    if (topActivity != null) {
                        clsName = topActivity.getClassName()
                    }
                }
            }
        }
        // For example, if another activity is on top, isReadyEditPhotoSave is left unchanged,
        // while isReadyCollageSave is set to true in every case.
        if (clsName == MainActivity::class.java.getCanonicalName()) {
            AdsServiceImpl.isReadyEditPhotoSave = true
        }
        AdsServiceImpl.isReadyCollageSave = true
        ManifestRegistry.setCurrentScreen("HomeFragment")
        // Any pending share data is cleared whenever home resumes.
        if (ShareActivity.shareData != null) {
            ShareActivity.shareData = null
        }
    }

    override fun onStop() {
        super.onStop()
        // Nothing runs when the header adapter has no host.
        val headerAdapter = categoryAdapter.host
        if (headerAdapter != null) {
            headerAdapter.listCache.onCallback()
        }
    }

    /**
     * Returns true only when the frames adapter exists and its current list is non-null and empty.
     * A null adapter or a null list gives false.
     */
    override fun isCancelled(): Boolean {
        val adapter = framesAdapter
        if (adapter != null) {
            val list = adapter.currentList
            if (list != null && list.isEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * An interstitial is requested before the picker opens. The picker is multi-select, needs 2 to
     * 9 images and shows minCountMessage for the minimum.
     */
    override fun onCollageClick() {
        loadInterstitial(REQUEST_NONE)
        MultiAdapter.getInstance().logToYandex("open_collage")
        val builder = AppUtils.createPickerBuilder(mainActivity)
        builder.mediaType = MediaType.IMAGE
        builder.buttonText(
            LanguageManager.getLocalizedString(
                getContext(),
                "add_more_photos",
            ),
        )
        builder.showCameraTile = analytics.allowAction("enable_camera_on_image_picker")
        AlbumType.CREATOR
        builder.applyAlbumType()
        builder.title(
            LanguageManager.getLocalizedString(
                mainActivity,
                "select_images_title",
            ),
        )
        builder.rtl = LanguageManager.isRtlLanguage()
        val minCountMessage =
            LanguageManager.getLocalizedString(
                getContext(),
                "picker_message",
            )
        builder.minCount = 2
        builder.minCountMessage = minCountMessage
        builder.maxCount = 9
        builder.cameraTileImage = R.drawable.ic_photo_camera
        builder.cameraTileBackground = R.color.light_pink
        val ads = adsService
        val callback = HomeListActionsImpl(this)
        builder.onMultiSelectedListener = callback
        builder.selectType = SelectType.MULTI
        // The activity comes from the builder's weak reference, so if it is gone nothing starts.
        val pickerActivity = builder.activityReference.get() as AppCompatActivity?
        if (pickerActivity != null) {
            builder.startMultiImage(pickerActivity, ads)
        }
    }

    /**
     * Unlike onCollageClick, no select type or count limits are set, and the picker is launched
     * through start with callback code 1.
     */
    override fun onPhotoEditClick() {
        MultiAdapter.getInstance().logToYandex(
            "add_photo_photo_edit",
            "0",
            "0",
        )

        val builder = AppUtils.createPickerBuilder(mainActivity)
        builder.mediaType = MediaType.IMAGE
        builder.buttonText(
            LanguageManager.getLocalizedString(
                getContext(),
                "add_more_photos",
            ),
        )
        builder.showCameraTile = analytics.allowAction("enable_camera_on_image_picker")
        AlbumType.CREATOR
        builder.applyAlbumType()
        builder.title(
            LanguageManager.getLocalizedString(
                mainActivity,
                "select_image_title",
            ),
        )
        builder.rtl = LanguageManager.isRtlLanguage()
        builder.cameraTileImage = R.drawable.ic_photo_camera
        builder.cameraTileBackground = R.color.light_pink
        builder.start(adsService, InterstitialCallback(this, 1))
    }

    /**
     * Builds the same image picker as onPhotoEditClick but without applyAlbumType, and starts it
     * with callback code 0.
     */
    override fun onAddTextClick() {
        MultiAdapter.getInstance().logToYandex("add_photo_photo_text", "0", "0")
        val builder = AppUtils.createPickerBuilder(mainActivity)
        builder.mediaType = MediaType.IMAGE
        builder.title(
            LanguageManager.getLocalizedString(
                mainActivity,
                "select_image_title",
            ),
        )
        builder.rtl = LanguageManager.isRtlLanguage()
        builder.buttonText(
            LanguageManager.getLocalizedString(
                getContext(),
                "add_more_photos",
            ),
        )
        builder.cameraTileImage = R.drawable.ic_photo_camera
        builder.showCameraTile =
            analytics.allowAction(
                "enable_camera_on_image_picker",
            )
        builder.cameraTileBackground = R.color.light_pink
        builder.start(adsService, InterstitialCallback(this, 0))
    }

    override fun onMoreAppsClick() {
        MultiAdapter.getInstance().logToYandex("open_more_apps_home")
        Handler(Looper.getMainLooper()).post(ShareSheetRunnable(this, 3))
    }

    /**
     * Back is consumed only while the sheet is expanded. The posted runnable then acts on it, and
     * true stops further back handling.
     */
    override fun onBackPressed(): Boolean {
        val sheet = bottomSheet
        if (sheet != null && sheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            Handler(Looper.getMainLooper()).post(ShareSheetRunnable(this, 0))
            return true
        }
        return false
    }

    override fun onSettingsClick() {
        val fragmentNavigator = (listener as MainActivity).fragmentNavigator
        val containerId = R.id.fragment_container
        // Created lazily under a lock on the class, so every open reuses the one stored instance.
        val settingsFragment =
            synchronized(SettingsFragment::class.java) {
                if (SettingsFragment.instance == null) {
                    SettingsFragment.instance = SettingsFragment()
                }
                SettingsFragment.instance
            }
        // fragmentNavigator!! throws if MainActivity has no navigator.
        fragmentNavigator!!.loadFragment(settingsFragment, containerId)
    }

    override fun onCategorySelected(category: Category) {
        val holder = categoryAdapter.headerHolder
        if (holder != null) {
            // The header's horizontal scroll offset is saved in a static field before navigating
            // away, so the value outlives this view.
            HomeHeaderAdapter.scrollOffset =
                holder
                    .categoriesRecycler
                    .computeHorizontalScrollOffset()
        }
        MultiAdapter.getInstance().logToYandex("open_" + category.identifier)
        MultiAdapter.getInstance()
        MultiAdapter.logFirebaseEvent(getContext(), "click_" + category.identifier)
        (listener as MainActivity).showCategory(category)
    }

    override fun onFrameSelected(
        frame: Frame?,
        i: Int,
    ) {
        MultiAdapter.getInstance().logToYandex("open_frame_home_page")
        if (frame != null) {
            // Premium frames may first request an interstitial, gated by the remote flag, and then
            // show the unlock dialog. Other frames open directly with the adapter's whole frame
            // list.
            if (frame.isPremium()) {
                if (analytics.allowAction("interstitial_at_unlock")) {
                    loadInterstitial(REQUEST_NONE)
                }
                val unlockAction = UnlockAction(this, frame, i, 5)
                val fragmentManager = mainActivity.supportFragmentManager
                val dialog = PremiumDialog.create(frame, unlockAction)
                GestureHelper.addFragmentIfAbsent(fragmentManager, dialog, "s6.b")
            } else {
                (listener as MainActivity).openFrameWithAd(
                    i,
                    frame,
                    framesAdapter!!.getFrames(),
                    LanguageManager.getLocalizedString(getContext(), "popular_frames"),
                )
            }
        }
    }

    companion object {
        /**
         * Used as the request code by onCollageClick and by the premium unlock path.
         */
        const val REQUEST_NONE = 0
    }
}
