/*
 * Shows one collage frame's artwork with tappable photo slots laid over it, a horizontal strip of
 * other frames, a watermark banner and ads, and lets the user switch between frames. Binding a
 * frame loads its artwork through Glide with a performance trace and a progress listener, both
 * keyed by the image URL. It then sizes the frame container to the frame's ratio, and
 * addPhotoViews places slots scaled to the artwork. Picking a premium frame from the strip opens a
 * premium dialog, while a free frame counts toward an interstitial and is rebound in place. The
 * addedViews list is shared state: it drives isCancelled, and the first slot's photo decides
 * whether Next shows and whether back asks before leaving.
 */
package app.collage.ui;

import actions.Action4;
import app.collage.frames.FramesAdapter;
import banner.BannerLoadCallback;
import app.collage.state.BaseFragment;
import app.collage.state.LoadingState;
import app.collage.state.Presenter;
import debounce.Debouncer;
import photo.sticker.PreventExitDialog;
import app.frames.ui.FrameClickListener;
import handlers.LayoutAction;
import app.gesture.GestureHelper;
import imageloading.FrameRequestListener;
import app.images.ImageLoader;
import loading.ProgressHolder;
import interstitial.InterstitialCallback;
import app.holders.ItemWrapper;
import app.locale.BackPressedListener;
import app.locale.LanguageManager;
import app.locale.MultiTouchState;
import app.analytics.MultiAdapter;
import app.connectivity.NetworkStatus;
import com.google.firebase.perf.FirebasePerformance;
import app.prefs.AppPreferences;
import app.premium.PremiumDialog;
import app.glide.progress.ProgressCallback;
import app.glide.progress.ProgressRegistry;
import app.collage.background.DispatchRunnable;
import app.collage.background.RunnableTask;
import app.registry.ManifestRegistry;
import actions.UnlockAction;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.firebase.perf.metrics.Trace;
import com.ixvetec.collageeditor.base.StateLayout;
import com.ixvetec.collageeditor.models.Frame;
import com.ixvetec.collageeditor.models.PointCenter;
import com.melsara.group.wpic_ads.AdsService;
import com.melsara.group.wpic_ads.AdsUtil;
import com.melsara.group.wpic_ads.NetworksType;
import com.melsara.group.wpic_ads.RewardedAdType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import photo.frames.collage.editor.R;
import photo.frames.collage.editor.databinding.AddPhotoCustomViewBinding;
import photo.frames.collage.editor.databinding.DetailsFragmentBinding;
import photo.frames.collage.editor.databinding.TopNavigationBarBinding;

/**
 * Acts as the strip's click target, handles back presses and receives progress callbacks;
 * getController hands the base class its DetailsFragmentOptions presenter.
 */
public class DetailsFragment extends BaseFragment implements FrameClickListener, BackPressedListener, ProgressCallback {

    /**
     * Read in onCreateView: the title and the navigation bar listeners are set only when this
     * static reference is non-null.
     */
    public static DetailsFragment instance;
    public static final HashMap pendingTraces = new HashMap<>();
    public static final HashMap pendingCallbacks = new HashMap<>();
    public static boolean enabled = true;

    public AppPreferences preferences;

    public DetailsFragmentBinding binding;
    public GestureHelper rewardHelper;
    public FramesAdapter framesAdapter;
    public DetailsFragmentOptions presenter;
    public AdsService adsService;
    public String title;
    public Frame frame;
    public Toast toast;
    /**
     * Photo slots currently laid over the artwork, in point order. addPhotoViews fills it and
     * removeFrameViews detaches and clears it.
     */
    public final ArrayList<PhotoFrameView> addedViews = new ArrayList<>();
    /**
     * One ConstraintSet reused by every bindFrame; it is re-cloned from the layout each time, so
     * earlier changes do not carry over.
     */
    public final ConstraintSet constraintSet = new ConstraintSet();
    public ImageLoader imageLoader;
    public Debouncer debouncer;
    /**
     * Adapter position the frames strip scrolls to when the view is created.
     */
    public int startPosition;
    public final List frames;
    /**
     * Chosen photo per slot, starting as three empty entries. addPhotoViews resets it to max(3,
     * point count) nulls, and onResume refills it if it was emptied.
     */
    public ArrayList uris = new ArrayList<>(Arrays.asList(new Uri[]{null, null, null}));
    /**
     * Screen pixels per frame unit, set by addPhotoViews. It stays 1.0 until the artwork has a
     * width.
     */
    public float scale;
    /**
     * Set when the strip animation starts; while true, selectPhoto ignores taps.
     */
    public boolean animating;
    /**
     * Slot being edited, or null when none is selected. Its value also picks the direction of both
     * panel animations.
     */
    public PhotoFrameView selectedPhoto;

    @Override
    public final Presenter getController() {
        return this.presenter;
    }

    @Override
    public final boolean isCancelled() {
        // True when no slot is laid, for example before addPhotoViews runs or right after
        // removeFrameViews.
        return this.addedViews.isEmpty();
    }


    /**
     * Starts the artwork download for the current frame, or shows the error image at once when the
     * frame has no URL or the loader has no context.
     */
    public final void loadFrameImage() {

        this.binding.errorFrameView.setVisibility(View.GONE);
        ImageLoader loader = this.imageLoader;
        ImageView imageView = this.binding.detailFrameView;
        String imageUrl = this.frame.getImageUrl();
        StateLayout currentState = this.getStateLayout();
        
        // Handed to the Glide listener so a failed load can be retried from the state layout.
        Action4 reloadAction = new Action4(this, 12);
        int errorImage = ImageLoader.errorImageRes;
        if (imageUrl != null) {
            Context context = loader.context;
            if (context != null) {
                FirebasePerformance performance = FirebasePerformance.getInstance();
                Trace trace = performance.newTrace("frame_loading");
                trace.start();
                // The trace stays in loader.traces under this URL while the image loads; onResume
                // checks that key to keep the loading state up.
                loader.traces.put(imageUrl, trace);
                if (currentState != null) {
                    currentState.showLoading("frame_loading_text");
                }
                ProgressHolder progressUpdater = new ProgressHolder(currentState);
                // Registers a ProgressHolder under the same URL so download progress reaches the
                // current state layout.
                ProgressRegistry.listeners.put(imageUrl, progressUpdater);
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(context)
                        .load(imageUrl).dontAnimate()).placeholder(R.drawable.frame_placeholder))
                        .listener(new FrameRequestListener(loader, imageUrl, currentState, reloadAction))
                        .error(errorImage)).into(imageView);
                // Returning here keeps the error-image fallback below from overriding the Glide
                // request.
                return;
            }
        }
        loader.showErrorImage(imageView, errorImage);
    }

    @Override
    public final void initViews() {
        // Runs the network check only when both the main activity and its network source exist.
        if (this.getMainActivity() != null && this.getMainActivity().getNetworkSource() != null) {
            NetworkStatus.check(this.getMainActivity().getNetworkSource());
        }
    }

    /**
     * Detaches every slot from frameRelative and empties addedViews. It must run before the frame
     * changes, or old slots would stay over the new artwork.
     */
    public final void removeFrameViews(DetailsFragmentBinding DetailsFragmentBinding2) {
        if (this.addedViews.isEmpty()) {
            return;
        }
        for (int i = 0; i < this.addedViews.size(); i++) {
            DetailsFragmentBinding2.frameRelative.removeView((View) this.addedViews.get(i));
        }
        this.addedViews.clear();
    }

    @Override
    public final void refreshData() {
        DetailsFragmentBinding currentBinding = this.binding;
        // Loads a banner ad into bannerFrame on every refresh.
        this.adsService.loadBanner(this.getMainActivity(), currentBinding.bannerFrame, 0, new BannerLoadCallback(this, currentBinding, 0, 3));
        TopNavigationBarBinding navigationBar = this.binding.navigationBar;
        boolean buttonVisible;
        // Next shows only when a first slot exists and holds a photo. An empty list or an empty
        // first slot hides it.
        if (!this.addedViews.isEmpty() && ((PhotoFrameView) this.addedViews.get(0)).hasPhoto) {
            buttonVisible = true;
        } else {
            buttonVisible = false;
        }

        navigationBar.setButtonVisible(buttonVisible);
    }

    /**
     * Builds the screen for one frame and its list of frames. position is only used to scroll the
     * strip.
     */
    public DetailsFragment(int position, Frame frame, List frames) {
        this.startPosition = 0;
        new ArrayList<>();
        this.scale = 1.0F;
        this.animating = false;this.selectedPhoto = null;
        this.frame = frame;
        this.frames = frames;
        this.startPosition = position;
        this.debouncer = new Debouncer(200);
    }

    /**
     * Leaves frame null and frames empty, so bindFrame and addPhotoViews do nothing until a frame
     * is assigned.
     */
    public DetailsFragment() {
        this.startPosition = 0;
        this.frames = new ArrayList();
        this.scale = 1.0F;
        this.animating = false;
        this.selectedPhoto = null;
    }

    /**
     * Asks the ads service to load an interstitial, passing max both to the load and to the
     * Debouncer used as its callback. It does nothing without a main activity.
     */
    public final void showInterstitial(int max) {
        if (this.getMainActivity() == null) {
            return;
        }
        Debouncer debouncer = new Debouncer(this, max, 2);
        this.adsService.loadInterstitial(this.getMainActivity(), max, debouncer);
    }

    /**
     * Counts a frame click toward the interstitial interval read from the remote value
     * interstitial_at_click; a missing or non-positive value skips everything.
     */
    public final void handleFrameClick(Frame frame, boolean adLoading) {
        Integer value = analytics.getIntValue("interstitial_at_click");
        if (value != null && value > 0) {
            // One click earlier when the custom network serves interstitials
            int reserve = AdsUtil.getCurrentInterstitialProvider().equals(NetworksType.CUSTOM.name()) ? 1 : 2;
            // Preloads an ad in the last reserve clicks before the counter reaches a multiple of
            // value. With value 5 and reserve 2, 5 - 2 = 3, so a remainder of 3 or 4 (counters 3,
            // 4, 8, 9) triggers the load.
            if (AppPreferences.interstitialCounter % value >= value - reserve) {
                this.showInterstitial(0);
            }
            // recordFrame receives the frame and whether click counting is enabled. The counter is
            // read again on the next line, after this call.
            this.preferences.recordFrame(frame, analytics.allowAction("countClickFramesEnable"));
            if (AppPreferences.interstitialCounter >= value && this.getActivity() != null) {
                StateLayout loadingLayout = this.getStateLayout();
                // The loading text says an ad is loading only when the caller passes adLoading as
                // true.
                String localizedString = adLoading ? "ad_loading_dialog_title" : "frame_loading_text";
                loadingLayout.showLoading(localizedString);
                StateLayout loadingLayout2 = this.getStateLayout();
                LayoutAction localLoader = new LayoutAction(16);
                loadingLayout2.startAnimation(localLoader);
                Handler handler = new Handler(Looper.getMainLooper());
                RunnableTask taskExecutor = new RunnableTask(this, 16);
                long delayMillis = 1000L;
                // A RunnableTask is posted to the main thread one second (1000 ms) after the
                // loading state appears.
                handler.postDelayed(taskExecutor, delayMillis);
                InterstitialCallback callback = new InterstitialCallback(this, adLoading);
                // Opens the interstitial on the interval schedule, with a callback that carries
                // adLoading.
                this.adsService.openInterstitialInterval(this.getActivity(), callback);
            }
        }
    }

    @Override
    public final void onFrameSelected(Frame frame, int position) {
        // A failed network check ends the selection, but only when an activity and its network
        // source exist to check.
        if (this.getMainActivity() != null && this.getMainActivity().getNetworkSource() != null
                && !NetworkStatus.check(this.getMainActivity().getNetworkSource())) {
            return;
        }
        // Picking the frame already shown does nothing, so it is not reloaded.
        if (this.frame.getIdentifier().equals(frame.getIdentifier())) {
            return;
        }
        MultiAdapter multiAdapter = MultiAdapter.getInstance();
        String openEvent = frame.getOpenSimilarEvent();
        String logId = frame.getLogIdentifier();
        multiAdapter.logToYandex(openEvent, logId, "");

        // A premium frame is not bound here. It preloads either an interstitial or a rewarded
        // PREMIUM ad, depending on interstitial_at_unlock, and then shows the premium dialog.
        if (frame.isPremium()) {
            String unlockKey = "interstitial_at_unlock";
            if (analytics.allowAction(unlockKey)) {
                this.showInterstitial(0);
            } else {
                this.adsService.loadRewarded(this.getMainActivity(), 0, RewardedAdType.PREMIUM, new AdCallbackHandler(this));
            }

            // The unlock action carries the frame and its strip position for when the dialog
            // unlocks it.
            UnlockAction unlockAction = new UnlockAction(this, frame, position, 13);
            FragmentManager fragmentManager = this.getMainActivity().getSupportFragmentManager();
            PremiumDialog premiumDialog = PremiumDialog.create(frame, unlockAction);
            String tag = "s6.b";
            // The dialog is added only if no fragment with this tag is present, so repeated taps
            // do not stack dialogs.
            GestureHelper.addFragmentIfAbsent(fragmentManager, premiumDialog, tag);
        } else {
            this.handleFrameClick(frame, false);
            // Old slots are removed while this.frame still points at the previous frame, and then
            // the new frame is bound.
            this.removeFrameViews(this.binding);
            this.frame = frame;
            this.bindFrame(this.binding);
            this.framesAdapter.selectedFrame = this.frame;
            // Redraws the whole strip so the highlight moves from the old frame to the new one.
            this.framesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final FrameLayout getBannerContainer() {
        return this.binding.bannerFrame;
    }

    /**
     * With a photo selected, slides the frames strip down by its own height, out of view. With
     * none selected, slides it back from that offset to 0 over 350 ms.
     */
    public final void animateFramesRecycler() {

        ObjectAnimator layoutAnimator;


        String layoutTranslationY = "translationY";

        if (this.selectedPhoto != null) {
             layoutAnimator = ObjectAnimator.ofFloat(
                this.binding.framesRecyclerView, layoutTranslationY, 0.0F, this.binding.framesRecyclerView.getHeight());
        } else {
             layoutAnimator = ObjectAnimator.ofFloat(this.binding.framesRecyclerView, layoutTranslationY, this.binding.framesRecyclerView.getHeight(), 0.0F);
        }

        layoutAnimator.setDuration(350L);
        // animating is set right after start; ResetFlagAnimatorListener is the listener attached
        // to this animation.
        layoutAnimator.addListener(new ResetFlagAnimatorListener(this));
        layoutAnimator.start();
        this.animating = true;

    }



    /**
     * Moves the change-photo panel between 0 and minus its height, in the opposite vertical
     * direction to the strip. It does not touch the animating flag.
     */
    public final void animateChangePhotoLayout() {
        ObjectAnimator layoutAnimator;


        String layoutTranslationY = "translationY";

        if (this.selectedPhoto != null) {
            layoutAnimator = ObjectAnimator.ofFloat(
               this.binding.changePhotoLayout, layoutTranslationY, 0.0F, -this.binding.changePhotoLayout.getHeight());
        } else {
            layoutAnimator = ObjectAnimator.ofFloat(this.binding.changePhotoLayout, layoutTranslationY, -this.binding.changePhotoLayout.getHeight(), 0.0F);
        }

        layoutAnimator.setDuration(350L);
        layoutAnimator.start();
    }


    /**
     * Applies the current frame to the views. It does nothing when the frame or the binding is
     * null.
     */
    public final void bindFrame(DetailsFragmentBinding DetailsFragmentBinding2) {
        if (this.frame != null) {
            if (DetailsFragmentBinding2 != null) {
                // The watermark flag comes from the remote switch watermark_enabled each time a
                // frame is bound.
                this.frame.setHasWatermark(this.analytics.allowAction("watermark_enabled"));
                if (this.frame.hasWatermark()) {

                    this.showWatermark();
                } else {

                    this.hideWatermark();
                    // hideWatermark only stops the animation, so the layout is hidden here as
                    // well.
                    DetailsFragmentBinding2.watermarkLayout.setVisibility(View.GONE);
                }

                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
                DetailsFragmentBinding2.detailFrameView.setScaleType(scaleType);

                this.loadFrameImage();
                // Builds a width:height ratio of 1 to the frame's ratio, for example 1.5 gives
                // "1.000000:1.500000". Locale.US and the comma replace keep a decimal point that
                // ConstraintLayout can parse.
                String ratio = String.format(Locale.US, "%f:%f", 1F, this.frame.getRatio()).replace(",", ".");

                ConstraintLayout fragmentLayout = DetailsFragmentBinding2.fragmentLayout;
                ConstraintSet constraints = this.constraintSet;
                // Cloning first copies the layout's current constraints, so only frameRelative's
                // ratio changes when the set is applied.
                constraints.clone(fragmentLayout);
                constraints.getConstraint(DetailsFragmentBinding2.frameRelative.getId()).layout.dimensionRatio = ratio;
                constraints.applyTo(DetailsFragmentBinding2.fragmentLayout);
                // A bordered frame gets the template stroke width from resources. Any other frame,
                // or a missing context, gets a stroke of 0.
                if (this.frame.hasBorder() && this.getContext() != null) {
                    int strokeWidth = this.getContext().getResources().getDimensionPixelSize(R.dimen.stroke_width_template);
                    DetailsFragmentBinding2.frameRelativeContainer.setStrokeWidth(strokeWidth);
                } else {
                    DetailsFragmentBinding2.frameRelativeContainer.setStrokeWidth(0);
                }
            }
        }
    }

    /**
     * Lays one empty photo slot over the loaded frame artwork for each point of the frame. A
     * slot is a square of side getR() * scale centred on its point, where scale maps the frame's
     * own width (getW()) to the artwork's width on screen; a tap on it opens the picker.
     */
    public final void addPhotoViews(DetailsFragmentBinding detailsFragmentBinding) {
        if (this.frame == null || this.getContext() == null) {
            return;
        }
        // Existing slots are cleared first, so calling this twice never stacks slots.
        this.removeFrameViews(detailsFragmentBinding);
        ImageView frameView = detailsFragmentBinding.detailFrameView;
        List points = this.frame.getPoints();
        // Example: artwork drawn 1080 px wide for a frame 540 units wide gives a scale of 2.0. A
        // width of 0 or less keeps 1.0 instead of dividing by zero.
        this.scale = this.frame.getW() > 0 ? frameView.getWidth() / (float) this.frame.getW() : 1.0F;
        // One uri slot per point (at least the three the list starts with), all empty for a new frame.
        this.uris = new ArrayList(Arrays.asList(new Uri[Math.max(3, points.size())]));
        // The artwork's height is used to place slots vertically and is also passed to each slot's
        // click listener.
        int offset = frameView.getHeight();
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        for (int i = 0; i < points.size(); i++) {
            PointCenter point = (PointCenter) points.get(i);
            PhotoFrameView photoFrameView = new PhotoFrameView(this.getContext());
            AddPhotoCustomViewBinding slotBinding = AddPhotoCustomViewBinding.inflate(inflater, photoFrameView, true);
            photoFrameView.frameLayout = slotBinding.addPhotoContainer;
            photoFrameView.photoView = slotBinding.addPhotoImageView;
            photoFrameView.titleView = slotBinding.addPhotoTextView;
            photoFrameView.titleView.setText(LanguageManager.getLocalizedString(this.getContext(), "add_photo"));
            // The tag holds the slot's index, which matches its point and its entry in uris.
            photoFrameView.setTag(Integer.valueOf(i));
            photoFrameView.reflectTag = -1;
            // Example: a radius of 100 at scale 2.0 gives a side of 200 px. A side of 0 or less
            // keeps the inflated size.
            int side = (int) (point.getR() * this.scale);
            if (side > 0) {
                photoFrameView.photoView.getLayoutParams().width = side;
                photoFrameView.photoView.getLayoutParams().height = side;
            }
            // Point w and h are fractions of the artwork's width and height, and half a side is
            // subtracted to centre the slot. Example: x 0, width 1080, w 0.25, side 200 gives 270
            // - 100 = 170.
            photoFrameView.setX(frameView.getX() + frameView.getWidth() * point.getW() - side / 2f);
            photoFrameView.setY(frameView.getY() + offset * point.getH() - side / 2f);
            photoFrameView.setOnClickListener(new AddPhotoClickListener(i, offset, photoFrameView, this, point, detailsFragmentBinding));
            detailsFragmentBinding.frameRelative.addView(photoFrameView);
            this.addedViews.add(photoFrameView);
        }
    }

    /**
     * The watermark was taken off (the watermark dialog): its shake animation stops.
     */
    public final void onWatermarkRemoved() {
        this.hideWatermark();
    }

    /**
     * Makes the watermark visible, with its localized title and a click route through ClickRouter
     * to an EditorCallback.
     */
    public final void showWatermark() {
        this.binding.watermarkLayout.setVisibility(View.VISIBLE);
        EditorCallback editorCallback = new EditorCallback(this);
        this.binding.watermarkTitle.setText(LanguageManager.getLocalizedString(this.getContext(), "watermark_title"));
        ClickRouter clickListener = new ClickRouter(0, this, editorCallback);
        this.binding.watermarkLayout.setOnClickListener(clickListener);
        // The shake animation starts on the main thread, which views require.
        DispatchRunnable updateTask = new DispatchRunnable(this, 5);
        new Handler(Looper.getMainLooper()).post(updateTask);
    }

    /**
     * Only clears the animation and leaves visibility alone. Any exception is swallowed, so
     * callers such as onStop always go on.
     */
    public final void hideWatermark() {
        try {
            this.binding.watermarkLayout.clearAnimation();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onStop() {
        // Stops the shake animation before the fragment stops.
        this.hideWatermark();
        super.onStop();
    }

    /**
     * Taps are ignored while the strip animates. Tapping the selected slot deselects it and brings
     * both panels back.
     */
    public final void selectPhoto(PhotoFrameView photoFrameView) {
        if (this.animating) {
            return;
        }
        if (photoFrameView.equals(this.selectedPhoto)) {
            this.selectedPhoto = null;
            this.animateFramesRecycler();
            this.animateChangePhotoLayout();
        } else if (this.selectedPhoto == null) {

            MultiAdapter multiAdapter = MultiAdapter.getInstance();
            multiAdapter.logToYandex("select_photo");
            this.selectedPhoto = photoFrameView;
            this.animateFramesRecycler();
            this.animateChangePhotoLayout();
        } else {

            MultiAdapter multiAdapter = MultiAdapter.getInstance();
            multiAdapter.logToYandex("select_photo");
            this.selectedPhoto = photoFrameView;
            this.animateChangePhotoLayout();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.details_fragment;
    }

    @Override
    public final boolean onBackPressed() {
        DetailsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            return false;
        }
        TopNavigationBarBinding navigationBar = currentBinding.navigationBar;
        if (navigationBar == null) {
            return false;
        }
        // The binding returns a Boolean that can be null before it is set, so it is checked before
        // unboxing.
        if (navigationBar.getButtonVisible() == null) {
            return false;
        }
        if (!this.binding.navigationBar.getButtonVisible()) {
            return false;
        }
        new PreventExitDialog(this.getActivity()).show(new EditorCallback(this));
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        this.binding = DetailsFragmentBinding.inflate(inflater, container, false);
        DetailsFragment current = instance;


        DetailsFragmentBinding detailsFragmentBinding = this.binding;

        if (current != null) {
            TopNavigationBarBinding topNavigationBarBinding = detailsFragmentBinding.navigationBar;
            String titleRaw = current.title;
            String title = titleRaw != null ? titleRaw : "";
            topNavigationBarBinding.setBarTitle(title);
            detailsFragmentBinding.navigationBar.setButtonTitle(LanguageManager.getLocalizedString(this.getContext(), "next_title"));
            // Mode 0 goes on the back icon and mode 1 on the Next button; both listeners share
            // this binding.
            detailsFragmentBinding.navigationBar.backIcon.setOnClickListener(new ExportClickListener(this, detailsFragmentBinding, 0));
            detailsFragmentBinding.navigationBar.nextButton.setOnClickListener(new ExportClickListener(this, detailsFragmentBinding, 1));
        }
        DetailsFragmentBinding DetailsFragmentBinding2 = this.binding;
        // Orientation 0 is horizontal in LinearLayoutManager, with no reversed layout.
        LinearLayoutManager linearLayoutMng = new LinearLayoutManager(this.getContext(), 0, false);
        DetailsFragmentBinding2.framesRecyclerView.setLayoutManager(linearLayoutMng);
        // framesAdapter must already be assigned when the view is created, since it is used here
        // without a check.
        DetailsFragmentBinding2.framesRecyclerView.setAdapter(this.framesAdapter);
        DetailsFragmentBinding2.framesRecyclerView.scrollToPosition(this.startPosition);

        FramesAdapter adapter = this.framesAdapter;
        adapter.selectedFrame = frame;
        // The adapter is filled only once. When the view is recreated, its items are already there
        // and are not added again.
        if (adapter.frames.isEmpty()) {
            adapter.frames = frames;
            int i = 0;

            while (i <= adapter.frames.size() - 1) {
                ArrayList items = adapter.items;
                Frame listFrame = (Frame) adapter.frames.get(i);
                ItemWrapper item = new ItemWrapper(2, listFrame);
                items.add(item);
                ++i;
            }

            // All wrapped frames are announced in one range insert starting at 0.
            adapter.notifyItemRangeInserted(0, adapter.frames.size());
        }

        // Binding runs after the strip is set up, so loadFrameImage's state layout and the ratio
        // constraint apply to fresh views.
        this.bindFrame(this.binding);
        View doneView = this.binding.changePhotoLayout.getDoneView();
        // Each PhotoActionListener mode is tied to the view it is attached to: 0 done, 1 rotate, 2
        // reflect, 3 change photo.
        PhotoActionListener doneListener = new PhotoActionListener(this, 0);
        doneView.setOnClickListener(doneListener);
        View actionView = this.binding.changePhotoLayout.getRotateView();
        PhotoActionListener rotateListener = new PhotoActionListener(this, 1);
        actionView.setOnClickListener(rotateListener);
        actionView = this.binding.changePhotoLayout.getReflectView();
        PhotoActionListener reflectListener = new PhotoActionListener(this, 2);
        actionView.setOnClickListener(reflectListener);
        actionView = this.binding.changePhotoLayout.getChangePhotoView();
        PhotoActionListener changePhotoListener = new PhotoActionListener(this, 3);
        actionView.setOnClickListener(changePhotoListener);
        TopNavigationBarBinding navigationBar = this.binding.navigationBar;
        // Passes right-to-left layout state to the navigation bar.
        navigationBar.setIsArabic(LanguageManager.isRtlLanguage());

        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the shared pending path and resets the state to SUCCESS, so no loading state
        // outlives the view.
        MultiTouchState.pendingPath = null;
        this.setState(LoadingState.SUCCESS);
    }

    @Override
    public final void onResume() {
        super.onResume();
        List currentUris = this.uris;
        // An emptied uris list is restored to three empty entries before anything reads it.
        if (currentUris.isEmpty()) {
            Uri[] emptyUris = new Uri[]{null, null, null};
            List emptyList = Arrays.asList(emptyUris);
            this.uris = new ArrayList(emptyList);
        }

        if (this.frame != null) {
            // Re-reads the watermark switch on resume, so a change made while paused shows up
            // without rebinding.
            this.frame.setHasWatermark(this.analytics.allowAction("watermark_enabled"));
            if (this.frame.hasWatermark()) {
                this.showWatermark();
            } else {
                this.hideWatermark();
                this.binding.watermarkLayout.setVisibility(View.GONE);
            }
        }

        // While the frame's image is still coming (its trace is open) the loading state and its
        // percent stay; the image's listener ends them.
        if (this.frame == null || !this.imageLoader.traces.containsKey(this.frame.getImageUrl())) {
            this.setState(LoadingState.SUCCESS);
        }
        // Reports this screen's name to ManifestRegistry on every resume.
        ManifestRegistry.setCurrentScreen("DetailsFragment");
    }
}
