/*
 * Runs the collage editing screen: a grid of picture pieces in collageView, with stickers and text
 * labels on top, edited through a bottom menu whose entries open tabbed pages in a bottom sheet.
 * Each page is a RecyclerView whose adapter calls back into the listener interfaces this fragment
 * implements. Those callbacks change collageView and store the chosen position in index fields,
 * which are handed back to the adapters when a sheet is rebuilt. While a sheet or the text dialog
 * is open, the grid's handles and touch are off, and several callbacks treat a null value as a
 * close. menuAdapter and viewModel are lateinit and are read in onViewCreated, so both must be
 * assigned before the view is created.
 */
package app.collage

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ixvetec.collageeditor.utils.SpanningLinearLayoutManager
import com.melsara.group.wpic_ads.NativeAdType

import java.util.concurrent.Executors

import org.wysaid.nativePort.CGENativeLibrary

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import android.graphics.BitmapFactory
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ixvetec.collageeditor.utils.RTLViewPager
import app.collage.adapters.EmojiTabsSetup
import app.collage.adapters.TabPagerAdapter
import app.collage.adapters2.BackgroundColorAdapter
import app.collage.adapters2.BackgroundColorListener
import app.collage.adapters2.BackgroundPatternAdapter
import app.collage.adapters2.BackgroundPatternListener
import app.collage.adapters2.LayoutAdapter
import app.collage.adapters2.MarginAdapter
import app.collage.adapters2.RatioAdapter
import app.collage.listeners.ClickDispatcher
import app.collage.sticker.ColorAdapter
import app.collage.sticker.FontAdapter
import app.collage.sticker.StickerAdapter
import app.collage.tabs.FrameEditTabPagesHolder
import app.collage.tabs.LayoutTabPagesHolder
import app.collage.tabs.StickerCatalog
import app.collage.tabs.ToolTabPagesHolder
import app.storage.CacheStore
import photo.frames.collage.editor.R
import photo.frames.collage.editor.databinding.CollageFragmentBinding

import app.collage.adapters2.ActionHandler
import app.collage.adapters2.LayoutListener
import app.collage.adapters2.OpacityListener
import app.collage.adapters2.ToolItem
import app.collage.adapters2.ToolListener
import adapters.BackgroundListener
import adapters.BorderListener
import app.collage.adapters2.CropCallback
import adapters.FilterSelectionListener
import app.collage.adapters2.CollageMenuAdapter
import adapters.StickerListener
import app.sticker.TextEditorListener
import app.collage.adapters2.ToolAdapter
import adapters.ToolbarActions
import adapters.ToolbarListener
import app.analytics.MultiAdapter
import app.collage.background.BackgroundSource
import app.collage.background.LabelDrawable
import collagelayout.CollageLayout
import debounce.Debouncer
import photo.sticker.PreventExitDialog
import app.dispatch3.MultiTaskRunnable
import editor.EditorStickerListener
import editor.TextEditCallback
import effects.EffectListener
import app.holders.ItemWrapper
import app.locale.BackPressedListener
import app.locale.Callback
import app.locale.LanguageManager
import app.filters.FilterItem
import app.options.OptionItem
import com.google.firebase.perf.FirebasePerformance
import ratio.CropResult
import app.collage.state.BaseFragment
import app.collage.state.LoadingState
import app.collage.state.Presenter
import sticker.StickerImage
import textstyle.TextListener
import fendavia.TraceRegistry
import fendavia.FendaVia
import fendavia.TraceWrapper
import app.registry.ManifestRegistry

/**
 * Takes the pictures to lay out through its constructor. Their count picks the layout preset list,
 * both for the first layout and for the layout tab.
 */
class CollageFragment(
    initialShots: ArrayList<Any>
) : BaseFragment(), BackPressedListener, LayoutListener, BackgroundListener, StickerListener,
    ActionHandler, TextEditorListener, ToolbarActions , CropCallback ,
    BorderListener, TextListener, ToolListener ,
    FilterSelectionListener, EffectListener, ToolbarListener, OpacityListener, BackgroundColorListener,
    BackgroundPatternListener, app.toolbar.ToolbarActions {

    /**
     * Must be assigned before onViewCreated, which sets its five menu items and notifies the
     * inserted range.
     */
    lateinit var menuAdapter: CollageMenuAdapter
    /**
     * Returned as the screen's Presenter by getController, and read in onViewCreated for the
     * menu's context; reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EffectPreviewCache

    lateinit var binding: CollageFragmentBinding
    /**
     * Set once in onViewCreated to the first preset for the number of shots, and stays null when
     * there were none; picks on the layout tab do not change it.
     */
    @JvmField
    var selectedLayout: CollageLayout? = null
    /**
     * All five sheet fields are filled in onViewCreated from the same view, so
     * BottomSheetBehavior.from hands each of them that view's one behaviour, and setting state
     * through any field moves the one sheet.
     */
    lateinit var layoutSheet: BottomSheetBehavior<*>
    lateinit var backgroundSheet: BottomSheetBehavior<*>
    lateinit var stickerSheet: BottomSheetBehavior<*>
    lateinit var filterSheet: BottomSheetBehavior<*>
    lateinit var textSheet: BottomSheetBehavior<*>

    @JvmField
    val items = ArrayList<Any>()
    /**
     * Gates showTextEditor: when isClickAllowed says no, the call returns before anything changes.
     */
    val bitmapCache = Debouncer(500)
    // The loaded pictures, unfiltered, one per piece (BitmapLoadTarget): each filter starts from these.
    @JvmField
    val pendingItems = ArrayList<Any>()
    /**
     * Position of the last filter picked for the whole collage, written by onFilterSelected
     * together with filterId.
     */
    @JvmField
    var filterPosition = 0
    @JvmField
    val initialShots: List<Any> = initialShots
    /**
     * Positions last picked on the layout, ratio and background pages; each goes back to its
     * adapter as the first argument when the sheet is rebuilt.
     */
    var layoutIndex = 0
    var ratioIndex = 0
    /**
     * Shared by the colour and pattern pages, so a pick on either overwrites it.
     */
    var backgroundIndex = 0
    /**
     * These three are set to -1 whenever a background colour is picked.
     */
    var lastBorderIndex = 0
    var lastStickerIndex = 0
    var lastTextIndex = 0
    var flag = false
    var callback: Callback? = null
    // A save waiting for the SAVE native ad (ToolClickListener), run when the ad is in or after 3 s.
    @JvmField
    var adLoader: Callback? = null



    /**
     * No-argument constructor, needed when the system recreates the fragment; with no shots,
     * onViewCreated sets up no layout and no grid listeners.
     */
    constructor() : this(ArrayList()) {

    }


    /**
     * The screen's Presenter is viewModel, so it must be assigned before this is called.
     */
    override fun getController(): Presenter = viewModel
    override fun initViews() {

    }

    override fun onEditorClosed() {
    }

    /**
     * Hides the first expanded sheet found, checking layout, background, sticker, filter, then
     * text, and reports whether one was hidden. As all five fields hold the same behaviour, an
     * open sheet is always caught by the layout branch, and with none open every check is false
     * and the result is false.
     */
    fun closeExpandedSheet(): Boolean {
        when {
            layoutSheet.state == BottomSheetBehavior.STATE_EXPANDED -> {
                layoutSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
                return true
            }
            backgroundSheet.state == BottomSheetBehavior.STATE_EXPANDED -> {
                backgroundSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
                return true
            }
            stickerSheet.state == BottomSheetBehavior.STATE_EXPANDED -> {
                stickerSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
                return true
            }
            filterSheet.state == BottomSheetBehavior.STATE_EXPANDED -> {
                filterSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
                return true
            }
            textSheet.state == BottomSheetBehavior.STATE_EXPANDED -> {
                textSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
                return true
            }
            else -> return false
        }
    }

    /**
     * Requests an interstitial for the host activity; the attempt number goes both to the service
     * and into the AdRetryCallback built with tag 0.
     */
    fun loadInterstitialAd(retryAttempt: Int) {
        adsService.loadInterstitial(requireActivity(), retryAttempt, AdRetryCallback(this, retryAttempt, 0))
    }

    /**
     * A null value closes the sticker sheet and gives the grid its handles and touch back; any
     * other value becomes the current sticker's alpha.
     */
    override fun onOpacityChanged(value: Int?) {
        if (value == null) {
            stickerSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
            binding.collageView.setHandlesVisible(true)
            binding.collageView.setTouchEnable(true)
            return
        }
        binding.collageView.currentSticker.setAlpha(value)
    }

    override fun updateText(str: String?) {
    }

    /**
     * A null item only hides the layout sheet. Otherwise the grid switches to a new CollageLayout
     * built from the picked item's pieces, and the drawables it held are added back in their old
     * order, so the pictures carry over to the new cells.
     */
    override fun onLayoutSelected(item: CollageLayout?, position: Int) {
        if (item == null) {
            layoutSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            MultiAdapter.getInstance().logToYandex("collage_select_layout")
            layoutIndex = position

            val list = CollageLayout(item.pieces)
            item.radian = binding.collageView.collageRadian
            item.padding = binding.collageView.collagePadding
            // A separate copy of the pieces, taken before the layout changes, is what the loop
            // re-adds. Each piece's drawable must be a BitmapDrawable, or the cast throws
            // ClassCastException.
            val pieces = ArrayList(binding.collageView.pieces)
            binding.collageView.setQueShotLayout(list)
            for (shot in pieces) {
                val collageView = binding.collageView
                collageView.addPiece(shot.drawable as BitmapDrawable)
            }
            // One redraw after every piece is back in.
            binding.collageView.invalidate()
        }
    }

    /**
     * Sets the background from a hex string; a null string hides the background sheet instead.
     * Color.parseColor throws IllegalArgumentException on a string it cannot read. Mode 0 goes
     * with a colour, while a pattern pick sets mode 1.
     */
    fun onBackgroundColorSelected(position: Int, colorStr: String?) {
        if (colorStr == null) {
            backgroundSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            MultiAdapter.getInstance().logToYandex("collage_select_background")
            lastBorderIndex = -1
            lastStickerIndex = -1
            lastTextIndex = -1
            backgroundIndex = position
            binding.collageView.setBackgroundColor(Color.parseColor(colorStr) )
            binding.collageView.setBackgroundResourceMode(0)
        }
    }

     /**
      * Opens TextInputDialog for a new label or, when a source is given, with that source as its
      * style. matrix and editorListener go into the TextEditCallback that receives the result.
      * Handles and touch are turned off before the dialog shows, and nothing happens when
      * bitmapCache refuses the call.
      */
     fun showTextEditor(
        source: BackgroundSource?,
        matrix: Matrix,
        editorListener: StickerTextCallback
    ) {
        if(!bitmapCache.isClickAllowed()){
            return
        }
        MultiAdapter.getInstance().logToYandex("collage_open_text")
        binding.collageView.setHandlesVisible(false)
        binding.collageView.setTouchEnable(false)
        val hostActivity = requireActivity()
        val textCallback = TextEditCallback(this, editorListener, matrix)
        val dialog = TextInputDialog(textCallback)
        if (source != null) {
            dialog.style = source
        }
        dialog.show(hostActivity.supportFragmentManager, "TextFragment")
    }

    /**
     * The text sheet's background colour page: the label's background takes the colour, or goes at the first
     * swatch (position 0). The sticker being edited is the last handled one. It is removed, restyled and added
     * back, so the new style shows. With no last sticker, only the source is updated.
     */
    override fun applyTextStyle(color: Int, position: Int, source: BackgroundSource) {
        source.bg_color = color
        source.bg_enabled = position != 0
        binding.collageView.setHandlingSticker(null)
        val color =
            binding.collageView.lastHandlingSticker as LabelDrawable?
        binding.collageView.stickers.remove(binding.collageView.lastHandlingSticker)
        if (color != null) {
            color.updateStyle(source)
              binding.collageView.addSticker(color, false)
        }
    }

    /**
     * The text colour page: stores the colour id and clears colorOverride, then restyles the last
     * handled label by removing it and adding it back, as applyTextStyle does; with no such label
     * only the source changes.
     */
    override fun applyColor(colorId: Int, source: BackgroundSource) {
        source.color = colorId
        source.colorOverride = null
        binding.collageView.setHandlingSticker(null)
        val color =
            binding.collageView.lastHandlingSticker as LabelDrawable?
        binding.collageView.stickers.remove(binding.collageView.lastHandlingSticker)
        if (color != null) {
            color.updateStyle(source)
                binding.collageView.addSticker(color, false)
        }

    }

    override fun getLayoutId(): Int = R.layout.collage_fragment

    /**
     * A null font name, null source or detached context closes the text sheet and turns handles
     * and touch back on. Otherwise the font comes from assets as fonts/<name>.ttf, and the width
     * is the text bounds plus the space8 dimension, e.g. 120 px plus 16 px gives 136 (the label's box
     * adds the text padding on both sides).
     */
    override fun applyFont(str: String?, source: BackgroundSource?, textPaint: TextPaint) {
        if (str == null || source == null || context == null) {
            binding.collageView.setHandlingSticker(null)
            binding.collageView.setHandlesVisible(true)
            binding.collageView.setTouchEnable(true)
            textSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            binding.collageView.setHandlingSticker(null)
            val color =
                binding.collageView.lastHandlingSticker as LabelDrawable?
            binding.collageView.stickers.remove(binding.collageView.lastHandlingSticker)
            // The source keeps the name with its .ttf suffix, the same file name the asset path
            // below uses; a name with no matching file under assets/fonts makes createFromAsset
            // throw.
            source.font = str + ".ttf"
            textPaint.typeface =
                Typeface.createFromAsset(context!!.assets, "fonts/$str.ttf")
            val sizeInDP = context!!.resources.getDimensionPixelSize(R.dimen.space8)
            val rect = Rect()
            val text = source.text
            // Measures the whole text, so an empty text gives a zero-width box and textWidth is
            // the space8 size alone.
            textPaint.getTextBounds(text, 0, text.length, rect)
            source.textWidth = rect.width() + sizeInDP
            if (color != null) {
                color.updateStyle(source)
                binding.collageView.addSticker(color, false)
            }
        }
    }

    /**
     * Back is always consumed: it closes an open sheet if there is one, otherwise it shows
     * PreventExitDialog with an EditorCallback of tag 5.
     */
    override fun onBackPressed(): Boolean {
        if (!closeExpandedSheet()) {
            PreventExitDialog(activity).show(EditorCallback(this, 5))
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        binding =
            CollageFragmentBinding.inflate(
                inflater,
                container,
                false
            )
        // Same screen key as onResume logs, so the screen is logged on creation and on every
        // resume.
        ManifestRegistry.logScreen("w5.r")

        return binding.root
    }

    /**
     * Releases the grid and resets its current layout. Any exception is swallowed, including the
     * one lateinit binding throws when no view was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val collageView = binding.collageView
            collageView.release()
            val currentLayout = collageView.currentLayout
            currentLayout?.reset()
        } catch (e: Exception) {
        }

    }

    /**
     * Each resume asks again for the SAVE native banner, with an AdRetryCallback of tag 1, and for
     * an interstitial at attempt 0, so returning to the screen repeats both requests.
     */
    override fun onResume() {
        super.onResume()
        ManifestRegistry.logScreen("w5.r")
        val adApiService = adsService

      adApiService.setupNativeBannerAd(NativeAdType.SAVE, activity, null,0, true,
          false, AdRetryCallback(this, 0, 1))
        loadInterstitialAd(0)
    }

    override fun onStart() {
        super.onStart()
        val fendaVia = FendaVia.getInstance()
        // The screen's trace id is 10; onStart and onStop use the same id, so screenTraceName
        // gives both the same key.
        val traceIds = intArrayOf(10)
        val traceId = traceIds[0]
        val traceName = screenTraceName(traceId)
        val traces = TraceRegistry.cache
        // Start a performance trace for this screen unless one is already registered.
        if (traces[traceName] == null) {
            val newTraceName = screenTraceName(traceId)
            val performance = FirebasePerformance.getInstance()
            val trace = performance.newTrace(newTraceName)
            val wrapper = TraceWrapper(trace)
            traces[newTraceName] = wrapper
            trace.start()
            wrapper.started = true
            // The start time is kept in FendaVia under the same trace name as the registry entry.
            fendaVia.startTimes[newTraceName] = System.currentTimeMillis()
        }
    }

    override fun onStop() {
        FendaVia.getInstance()
        val traceIds = intArrayOf(10)
        val traceId = traceIds[0]
        // The id is 10 here, so this branch always runs.
        if (traceId != 0) {
            val traceName = screenTraceName(traceId)
            val traces = TraceRegistry.cache
            val wrapper = traces[traceName] as TraceWrapper?
            // Stop the running trace once and keep it registered as stopped.
            if (wrapper != null && wrapper.started) {
                wrapper.trace.stop()
                wrapper.started = false
                traces.remove(screenTraceName(traceId))
                traces[screenTraceName(traceId)] = wrapper
            }
        }
        // super.onStop runs only after the trace has been stopped.
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.navigationBar.setBarTitle(LanguageManager.getLocalizedString(context, "collage_title"))
        // The back icon, the save button and the piece close icon each get a ToolClickListener,
        // told apart by tags 1, 2 and 0.
        binding.navigationBar.backIcon.setOnClickListener(ToolClickListener(this, 1))

        binding.navigationBar.setButtonVisible(true)
        binding.navigationBar.setButtonTitle(LanguageManager.getLocalizedString(context, "save_title"))
        binding.navigationBar.nextButton.setOnClickListener(ToolClickListener(this, 2))

        binding.menuRecyclerView.setLayoutManager(
            SpanningLinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL
            )
        )
        binding.menuRecyclerView.setAdapter(menuAdapter)
        // Bottom menu entries: layout, background, stickers, text and filters.
        val menuItems = ArrayList<ItemWrapper>()
        val menuSource = viewModel.menuSource
        val options = ArrayList<OptionItem>()
        val sourceContext = menuSource.context
        options.add(OptionItem(R.drawable.collages_layout_icon, LanguageManager.getLocalizedString(sourceContext, "layout")))
        options.add(OptionItem(R.drawable.collages_border_icon, LanguageManager.getLocalizedString(sourceContext, "background_title")))
        options.add(OptionItem(R.drawable.collages_stickers_icon, LanguageManager.getLocalizedString(sourceContext, "sticker_title")))
        options.add(OptionItem(R.drawable.collages_text_icon, LanguageManager.getLocalizedString(sourceContext, "label_text")))
        options.add(OptionItem(R.drawable.collages_filters_icon, LanguageManager.getLocalizedString(sourceContext, "filter_title")))
        // Each option becomes an ItemWrapper of type 6; the list's order matches the positions
        // onMenuSelected handles, 0 through 4.
        for (option in options) {
            menuItems.add(ItemWrapper(6, option))
        }
        menuAdapter.items = menuItems
        menuAdapter.notifyItemRangeInserted(0, menuItems.size)

        // With no shots, or with a detached context, the grid gets no layout, no styling and no
        // selection, image or sticker listeners.
        if (initialShots.isNotEmpty()) {
            context?.let {
                binding.collageView.apply {
                    // The first preset for this number of pictures; onMenuSelected offers the same
                    // list on the layout tab, where this one is position 0, matching layoutIndex's
                    // start value.
                    selectedLayout = EffectPreviewCache.createLayoutPreset(initialShots.size).get(0) as CollageLayout
                    setQueShotLayout(selectedLayout)
                    setTouchEnable(true)
                    setNeedDrawLine(false)
                    setNeedDrawOuterLine(false)
                    setLineSize(6)
                    // These starting margin and corner values are what MarginAdapter reads back
                    // from collagePadding and collageRadian when the layout sheet opens.
                    setCollagePadding(6f)
                    setCollageRadian(15f)
                    setLineColor(ContextCompat.getColor(it, R.color.purple_200))
                    setSelectedLineColor(ContextCompat.getColor(it, R.color.purple_200))
                    setHandleBarColor(ContextCompat.getColor(it, R.color.purple_200))
                    setAnimateDuration(300)
                    // post queues CollageSetupTask on the view's UI thread, so it runs after the
                    // setup calls above have finished.
                    post(CollageSetupTask(this@CollageFragment, 0))
                }
                binding.collageView.setOnQueShotSelectedListener(EditorCallback(this, 3))

                binding.collageView.setOnQueShotUnSelectedListener(EditorCallback(this, 4))

                binding.pieceCloseImageView.setOnClickListener(ToolClickListener(this, 0))
                binding.collageView.imageListener = ImageSelectionListener(this)
                binding.collageView.onStickerOperationListener = EditorStickerListener(this)
            }
        }
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED; with dragging off, only code moves the
        // sheet.
        layoutSheet = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.collages_bottom_layout_sheet)!!)
        layoutSheet.setState(4)
        layoutSheet.isDraggable = false
        backgroundSheet = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.collages_bottom_layout_sheet)!!)
        backgroundSheet.setState(4)
        backgroundSheet.isDraggable = false
        stickerSheet = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.collages_bottom_layout_sheet)!!)
        stickerSheet.setState(4)
        stickerSheet.isDraggable = false
        filterSheet = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.collages_bottom_layout_sheet)!!)
        filterSheet.setState(4)
        filterSheet.isDraggable = false
        // Registers the loader that the CGE native library calls when a filter needs an image.
        CGENativeLibrary.setLoadImageCallback(AssetImageLoader(this), null)
        textSheet = BottomSheetBehavior.from(binding.root.findViewById<View>(R.id.collages_bottom_layout_sheet)!!)
        textSheet.setState(4)
        textSheet.isDraggable = false
        binding.pieceToolsRecyclerView.setLayoutManager(
            LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
        )
        // 2 is View.OVER_SCROLL_NEVER.
        binding.pieceToolsRecyclerView.setOverScrollMode(2)
        val recyclerView = binding.pieceToolsRecyclerView

        // Tools for a single piece, in this order: replace, flip vertical, flip horizontal,
        // rotate, crop and filter, each with a localized title and icon; taps go to this fragment
        // as its ToolListener.
        recyclerView.setAdapter(
            ToolAdapter().apply {
                items = ArrayList<Any?>()
                listener =  this@CollageFragment
                items.add(
                    ToolItem(
                        LanguageManager.getLocalizedString(context, "change_title"),
                        R.drawable.ic_replce,
                        29
                    )
                )
                items.add(
                    ToolItem(
                        LanguageManager.getLocalizedString(context, "vertical_title"),
                        R.drawable.ic_flip_vertical,
                        8
                    )
                )
                items.add(
                    ToolItem(
                        LanguageManager.getLocalizedString(context, "horizontal_title"),
                        R.drawable.ic_flip_horizontal,
                        9
                    )
                )
                items.add(
                    ToolItem(
                        LanguageManager.getLocalizedString(context, "rotate"),
                        R.drawable.ic_rotate,
                        7
                    )
                )
                items.add(
                    ToolItem(
                        LanguageManager.getLocalizedString(context, "crop_title"),
                        R.drawable.ic_crop,
                        14
                    )
                )
                items.add(
                    ToolItem(
                        LanguageManager.getLocalizedString(context, "filter_title"),
                        R.drawable.ic_filter,
                        12
                    )
                )
            }
        )

        // A single SheetStateCallback instance is added through all five fields, which share one
        // behaviour.
        val listener = SheetStateCallback(this)
        layoutSheet.addBottomSheetCallback(listener)
        backgroundSheet.addBottomSheetCallback(listener)
        stickerSheet.addBottomSheetCallback(listener)
        filterSheet.addBottomSheetCallback(listener)
        val textSheet2 = textSheet
        textSheet2.addBottomSheetCallback(listener)
    }

    override fun onTextChanged(str: String?) {
    }

    /**
     * Sizes the grid and its card to the picked ratio within the screen width and the container
     * height, then centres the card again.
     */
    override fun onCropResult(cropResult: CropResult, position: Int) {
        ratioIndex = position
        val point = Point()
      val display = requireActivity().windowManager.defaultDisplay
        display.getSize(point)
        var collageSize: IntArray
        val maxHeight = binding.collageViewContainer.height

        // Fit the collage into the container while keeping the chosen aspect ratio.
        if (cropResult.heightPart > cropResult.widthPart) {
            // Taller than wide: the height is the container's and the width follows. With a 1000
            // px container and aspect 0.5625 this gives 562 x 1000, which is kept because 562 is
            // below a 1080 px screen width.
            collageSize = intArrayOf((maxHeight * cropResult.aspect()).toInt(), maxHeight)
            if (collageSize[0] >= point.x) {
                collageSize = intArrayOf(
                    point.x,
                    (point.x / cropResult.aspect()).toInt()
                )
            }
        } else {
            // Square or wider: the width is the screen's. With a 1080 px screen and aspect 1 this
            // gives 1080 x 1080, and a 1000 px container then cuts it to 1000 x 1000.
            collageSize = intArrayOf(
                point.x,
                (point.x / cropResult.aspect()).toInt()
            )
            if (collageSize[1] > maxHeight) {
                collageSize = intArrayOf(
                    (maxHeight * cropResult.aspect()).toInt(),
                    maxHeight
                )
            }
        }
        binding.collageView.setLayoutParams(
            FrameLayout.LayoutParams(
                collageSize[0],
                collageSize[1]
            )
        )
        // Fresh ConstraintLayout.LayoutParams carry no constraints, so the four connects below
        // attach the card again.
        binding.collageViewCardView.setLayoutParams(
            ConstraintLayout.LayoutParams(
                collageSize[0],
                collageSize[1]
            ))
        binding.collageView.setAspectRatio(cropResult)
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.collageViewContainer)
        // Side codes 3, 1, 4 and 2 are TOP, LEFT, BOTTOM and RIGHT; pinning each side to the
        // container's same side with no margin centres the card.
        constraintSet.connect(
            binding.collageViewCardView.getId(),
            3,
            binding.collageViewContainer.getId(),
            3,
            0
        )
        constraintSet.connect(
            binding.collageViewCardView.getId(),
            1,
            binding.collageViewContainer.getId(),
            1,
            0
        )
        constraintSet.connect(
            binding.collageViewCardView.getId(),
            4,
            binding.collageViewContainer.getId(),
            4,
            0
        )
        constraintSet.connect(
            binding.collageViewCardView.getId(),
            2,
            binding.collageViewContainer.getId(),
            2,
            0
        )
        constraintSet.applyTo(binding.collageViewContainer)
    }

    override fun getBannerContainer(): FrameLayout = binding.bannerFrame


    /**
     * The collage loads nothing from the network, so a retry has nothing to reload.
     */
    override fun refreshData() {
    }

    /**
     * The collage's texts come from its own text dialog (TextEditCallback), not the sticker
     * editor's.
     */
    override fun onTextSaved(text: String?) {
    }

    override fun onTextClosed(str: String?) {

    }

    override fun onStyleSelected(position: Int) {

    }

    override fun onDismissWithText() {}

    /**
     * A null value only hides the filter sheet. Otherwise the loading state is shown and
     * MultiTaskRunnable 11 runs on a new single-thread executor, with the picked item and a
     * Handler on the main looper. Calling shutdown right after execute lets that task finish and
     * then ends the thread.
     */
    override fun onFilterSelected(item: FilterItem, value: Int?, position: Int) {
        if (value == null) {
            filterSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
        } else {
            MultiAdapter.getInstance().logToYandex("collage_select_filter")
            filterPosition = position
            filterId = value
            setState(LoadingState.LOADING_BACKGROUND)
            val newSingleThreadExecutor = Executors.newSingleThreadExecutor()
            val handler = Handler(Looper.getMainLooper())
            val filterRunnable = MultiTaskRunnable(11, this, item, handler)
            newSingleThreadExecutor.execute(filterRunnable)
            newSingleThreadExecutor.shutdown()
        }
    }



    /**
     * Value of the last filter picked, set just before the filter task starts.
     */
    @JvmField
    var filterId: Int = 0



    /**
     * A filter picked on a filter list goes the same way as one picked on the filter sheet.
     */
    override fun applyFilter(filter: FilterItem, id: Int?, position: Int) {
        onFilterSelected(filter, id, position)
    }

    /**
     * A null drawable closes the sticker sheet and gives the grid its handles and touch back.
     * Otherwise CollageSetupTask 1 is handed to runOnUiThread, which runs it at once when already
     * on the UI thread, and the drawable is added as a StickerImage.
     */
    override fun onStickerAdded(drawable: Drawable?) {
        if (drawable == null) {
            stickerSheet.setState(BottomSheetBehavior.STATE_HIDDEN)
            binding.collageView.setHandlesVisible(true)
            binding.collageView.setTouchEnable(true)
            return
        }
        MultiAdapter.getInstance().logToYandex("collage_add_sticker")
        requireActivity().runOnUiThread(CollageSetupTask(this, 1))
        binding.collageView.addSticker(StickerImage(drawable), true)
    }

    /**
     * A tap on the bottom menu: 0 the layout sheet (layouts, ratio, margins), 1 the background sheet (colours,
     * gradients, patterns, blur), 2 the sticker sheet, 3 a new text in the text dialog, 4 the filters of the whole
     * collage.
     */
    fun onMenuSelected(position: Int) {
        val activity = requireActivity()
        when (position) {
            0 -> {
                val holder = LayoutTabPagesHolder()
                // Pages 0 to 2: the layouts for the picture count, the ratios from
                // CropDialogFragment, and the margin sliders seeded with the grid's current
                // padding and corner.
                holder.tabPages[0] = sheetPage(LayoutAdapter(layoutIndex, EffectPreviewCache.createLayoutPreset(initialShots.size), true, this), LinearLayoutManager.HORIZONTAL)
                holder.tabPages[1] = sheetPage(RatioAdapter(ratioIndex, CropDialogFragment.ratioItems(), this), LinearLayoutManager.HORIZONTAL)
                holder.tabPages[2] = sheetPage(MarginAdapter(binding.collageView.collagePadding, binding.collageView.collageRadian, this), LinearLayoutManager.VERTICAL)
                openSheet(layoutSheet, holder.tabTitles, holder.tabPages, TabPagerAdapter(holder, 6), ClickDispatcher(this, 24))
            }
            1 -> {
                val holder = ToolTabPagesHolder()
                holder.tabPages[0] = sheetPage(BackgroundColorAdapter(backgroundIndex, BACKGROUND_COLORS, this), LinearLayoutManager.HORIZONTAL)
                // Tabs 1 and 3 are plain lists with no adapter.
                holder.tabPages[1] = RecyclerView(activity)
                holder.tabPages[2] = sheetPage(BackgroundPatternAdapter(backgroundIndex, BACKGROUND_PATTERNS, this), LinearLayoutManager.HORIZONTAL)
                holder.tabPages[3] = RecyclerView(activity)
                openSheet(backgroundSheet, holder.tabTitles, holder.tabPages, TabPagerAdapter(holder, 4), ClickDispatcher(this, 23))
            }
            2 -> {
                val catalog = StickerCatalog()
                for (i in catalog.stickerViews.indices) {
                    // Each sticker tab is a horizontal grid of two rows, fed from that tab's URL
                    // list.
                    catalog.stickerViews[i] = RecyclerView(activity).also {
                        it.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.HORIZONTAL, false)
                        it.adapter = StickerAdapter(catalog.stickerUrls[i], activity, this)
                    }
                }
                openSheet(stickerSheet, null, catalog.stickerViews, TabPagerAdapter(catalog, 8), ClickDispatcher(this, 25))
                // Icons are set after openSheet, because the tabs exist only once the pager has
                // its adapter; titles are null here, so no custom tab views are made.
                val tabs = activity.findViewById<TabLayout>(R.id.collages_layout_tab_layout)!!
                for (i in catalog.stickerIds.indices) {
                    tabs.getTabAt(i)!!.setIcon(catalog.stickerIds[i])
                }
            }
            // A new label starts with no source and an identity Matrix; when the dialog applies a
            // style, the text sheet opens for that label.
            3 -> showTextEditor(null, Matrix(), object : StickerTextCallback {
                override fun applyStyle(bg: BackgroundSource, textPaint: TextPaint) = openTextSheet(bg, textPaint)
                override fun onCancel() {}
            })
            else -> {
                // Position 4 and any other value land here: the loading state is shown and
                // ThumbnailTask 1 runs on its own single-thread executor.
                setState(LoadingState.LOADING_BACKGROUND)
                val executor = Executors.newSingleThreadExecutor()
                executor.execute(ThumbnailTask(this, Handler(Looper.getMainLooper()), 1))
                executor.shutdown()
            }
        }
    }

    /**
     * The text sheet of a label just added: its font, its colour and its background colour (the first swatch
     * takes the background away).
     */
    fun openTextSheet(source: BackgroundSource, textPaint: TextPaint) {
        val activity = requireActivity()
        val holder = FrameEditTabPagesHolder()
        val palette = EmojiTabsSetup().palette.toList()
        // Font names are the keys of the map CacheStore holds as second, in that map's key order.
        val fonts = ArrayList((CacheStore(resources).second as Map<*, *>).keys)
        holder.tabPages[0] = sheetPage(FontAdapter(activity, source, textPaint, fonts, this), LinearLayoutManager.VERTICAL)
        holder.tabPages[1] = sheetPage(ColorAdapter(palette, activity, source, false, this), LinearLayoutManager.VERTICAL)
        // The transparent swatch is put first so that position 0 means no background, which
        // applyTextStyle turns into bg_enabled false.
        holder.tabPages[2] = sheetPage(ColorAdapter(listOf("#00000000") + palette, activity, source, true, this), LinearLayoutManager.VERTICAL)
        // The close icon runs applyFont with null values, the path that hides the text sheet and
        // turns handles and touch back on.
        openSheet(textSheet, holder.tabTitles, holder.tabPages, TabPagerAdapter(holder, 9), View.OnClickListener {
            applyFont(null, null, textPaint)
        })
    }

    /**
     * One page of a sheet: a list in the given orientation (LinearLayoutManager's HORIZONTAL or VERTICAL).
     */
    fun sheetPage(adapter: RecyclerView.Adapter<*>, orientation: Int): RecyclerView {
        val page = RecyclerView(requireActivity())
        page.layoutManager = LinearLayoutManager(requireActivity(), orientation, false)
        page.adapter = adapter
        return page
    }

    /**
     * Shows pages in the collage's sheet (the one view all five sheets share): a titled tab per page where
     * titles are given, the close icon's job, and the sheet expanded; the grid's handles and touch rest meanwhile.
     */
    fun openSheet(sheet: BottomSheetBehavior<*>, titles: Array<String>?, pages: Array<RecyclerView?>, adapter: PagerAdapter, close: View.OnClickListener) {
        val activity = requireActivity()
        val pager = activity.findViewById<RTLViewPager>(R.id.collages_layout_view_pager)!!
        val tabs = activity.findViewById<TabLayout>(R.id.collages_layout_tab_layout)!!
        activity.findViewById<View>(R.id.collages_layout_close_icon)!!.setOnClickListener(close)
        // Listeners from the last opening are cleared first, so they do not pile up over repeated
        // openings.
        tabs.clearOnTabSelectedListeners()
        // Called before the adapter is set: the TabLayout follows the pager's adapter changes, so
        // one tab per page appears when the adapter arrives.
        tabs.setupWithViewPager(pager)
        tabs.addOnTabSelectedListener(TabColorListener(activity))
        pager.adapter = adapter
        pager.setRtlOriented(LanguageManager.isRtlLanguage())
        // titles must have at least as many entries as pages, or titles[i] throws
        // ArrayIndexOutOfBoundsException.
        if (titles != null) {
            for (i in pages.indices) {
                val tab = layoutInflater.inflate(R.layout.collages_layout_bottom_tab_view, null)
                tab.findViewById<TextView>(R.id.tab_title)!!.text = LanguageManager.getLocalizedString(activity, titles[i])
                tabs.getTabAt(i)!!.customView = tab
            }
        }
        binding.collageView.setHandlesVisible(false)
        binding.collageView.setTouchEnable(false)
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onStickerSelected(drawable: Drawable?) = onStickerAdded(drawable)

    /**
     * The colour's alpha is masked off before formatting, so the background is always opaque; for
     * example 0xFFFF0000 becomes "#FF0000".
     */
    override fun onBackgroundColorSelected(position: Int, colorResId: Int) =
        onBackgroundColorSelected(position, String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(requireContext(), colorResId)))

    /**
     * A pattern fills the background behind the pieces (MultiTaskRunnable 10).
     */
    override fun onBackgroundPatternSelected(position: Int, patternResId: Int) {
        MultiAdapter.getInstance().logToYandex("collage_select_background")
        backgroundIndex = position
        binding.collageView.setBackgroundResourceMode(1)
        // The pattern is decoded here and handed, with the context, to MultiTaskRunnable 10, which
        // runs at once on the calling thread rather than on an executor.
        MultiTaskRunnable(10, this, requireContext(), BitmapFactory.decodeResource(resources, patternResId)).run()
    }

    /**
     * The margin sliders: the gap around every piece and the corners' radius.
     */
    override fun onBorderChanged(margin: Float, corner: Float) {
        binding.collageView.setCollagePadding(margin)
        binding.collageView.setCollageRadian(corner)
    }

    /**
     * A ratio picked on the layout sheet's ratio tab.
     */
    override fun applyCrop(cropResult: crop.CropResult, position: Int) =
        onCropResult(CropResult(cropResult.width.toFloat(), cropResult.height.toFloat()), position)

    /**
     * The name of the screen's performance trace with this id (10: the collage screen).
     */
    fun screenTraceName(traceId: Int): String = "collage_screen_trace_" + traceId

    companion object {
        const val DEFAULT_INDEX = 0
        /**
         * Colour resources in swatch order; a pick's position is stored in backgroundIndex.
         */
        @JvmField
        val BACKGROUND_COLORS = intArrayOf(R.color.white, R.color.black, R.color.red_color_picker, R.color.red_orange_color_picker,
            R.color.orange_color_picker, R.color.yellow_color_picker, R.color.yellow_green_color_picker, R.color.green_color_picker,
            R.color.sky_blue_color_picker, R.color.blue_color_picker, R.color.violet_color_picker, R.color.brown_color_picker)
        /**
         * Pattern drawables in swatch order; their positions share backgroundIndex with the
         * colours.
         */
        @JvmField
        val BACKGROUND_PATTERNS = intArrayOf(R.drawable.pattern_01, R.drawable.pattern_02, R.drawable.pattern_03, R.drawable.pattern_04)
    }

}
