package app.dispatch2

/*
 * The first commit's lines that TaggedWrapper.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in TaggedWrapper.kt.
 * These are fragments, not a class.
 */
// TaggedWrapper.kt, lines 3-7 of the first commit
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import android.os.Build
// TaggedWrapper.kt, lines 11-11 of the first commit
import android.util.Log
// TaggedWrapper.kt, lines 13-13 of the first commit
import android.view.LayoutInflater
// TaggedWrapper.kt, lines 15-16 of the first commit
import android.view.ViewGroup
import android.widget.FrameLayout
// TaggedWrapper.kt, lines 18-24 of the first commit
import androidx.appcompat.widget.l1_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Z_2
import androidx.lifecycle.c0_2
import androidx.viewpager.widget.b_2
import androidx.viewpager.widget.i_2
import app.actions.ClickAction
// TaggedWrapper.kt, lines 26-28 of the first commit
import app.aderrors.AdErrors
import app.bridge.CallbackAdapter
import app.checks.Checks
// TaggedWrapper.kt, lines 32-36 of the first commit
import app.compat.ContextDirs
import app.database.ActionType
import app.database.DatabaseHandle
import app.database.Statement
import app.di.ConsentTask
// TaggedWrapper.kt, lines 39-44 of the first commit
import app.failures.Failure
import app.inject.Holder
import app.inject.Injector
import app.insets.InsetsListener
import app.insets.ViewInsets
import app.insets.WindowInsetsState
// TaggedWrapper.kt, lines 46-59 of the first commit
import app.memo.Memoizer
import app.pangle.GroupA
import app.pangle.GroupB
import app.pangle.GroupC
import app.provider.ValueSource
import app.render.RenderContext
import app.runtime.DeliveryRuntime
import app.runtime.DeliveryScheduler
import app.runtime.DeliveryUploader
import app.snackbar.AccessibilityTimeouts
import app.snackbar.SnackbarBuilder
import app.snackbar.SnackbarRecord
import app.snackbarqueue.SnackbarQueue
import app.sqlite.StatementExecutor
// TaggedWrapper.kt, lines 62-71 of the first commit
import app.storage.CacheStore
import app.storage.StoreProvider
import app.supply.SupplySource
import app.sync.Section
import app.templatemodel.Template
import app.templates.TemplateSource
import app.textview.TextViewHolder
import app.typeface.TypefaceProvider
import app.viewmodel.CreationData
import app.viewmodel.ViewModelInitializerImpl
// TaggedWrapper.kt, lines 73-80 of the first commit
import app.wiring.CombinedProvider
import app.workstate.WorkStore
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
// TaggedWrapper.kt, lines 82-82 of the first commit
import com.google.android.material.snackbar.SnackbarContentLayout
// TaggedWrapper.kt, lines 87-87 of the first commit
import com.yandex.mobile.ads.impl.A2_2
// TaggedWrapper.kt, lines 89-93 of the first commit
import java.io.File
import java.io.IOException
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
// TaggedWrapper.kt, lines 98-100 of the first commit
class TaggedWrapper : PAGAppOpenAdInteractionListener, PAGNativeAdInteractionListener,
    PAGRewardedAdInteractionListener, i_2, c0_2, TemplateSource, Section, EditorListener, Injector,
    LoadingAdCallback, RewardedCallback, StickerTextCallback, InsetsListener {
// TaggedWrapper.kt, lines 113-127 of the first commit
    override fun execute(): Any {
        val defaultRuntime = DeliveryRuntime.DEFAULT
        // The payload must be a component like the one createComponent builds. Each field is cast
        // to the type DeliveryRuntime expects.
        val component = payload as l1_2
        val first = component.a_5 as SupplySource
        val scheduler = component.e as DeliveryScheduler
        val uploader = component.f as DeliveryUploader
        val second = component.b as SupplySource
        val third = component.c as SupplySource
        val fourth = component.d as SupplySource
        val store = component.g as WorkStore
        return DeliveryRuntime(first, second, third, fourth, scheduler, uploader, store)
    }

// TaggedWrapper.kt, lines 135-162 of the first commit
    override fun c(modelClass: Class<*>, extras: CreationData): Z_2 {
        val dataStore: Array<ViewModelInitializerImpl> = payload as Array<ViewModelInitializerImpl>
        var createdViewModel: Z_2? = null
        // Every initializer is checked, so a later match for the same class replaces an earlier
        // one. A match whose factory returns something other than Z_2 resets the result to null.
        for (initializer in dataStore) {
            if (initializer.clazz == modelClass) {
                val `object`: Any? = initializer.factory.invoke(extras)
                createdViewModel = if (`object` is Z_2) `object` else null
            }
        }
        // Thrown when no initializer matches modelClass, or when the last match produced no Z_2.
        val viewModel = createdViewModel ?: throw IllegalArgumentException(
            "No initializer set for given class " + modelClass.name
        )
        return viewModel
    }

    override fun applyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val decorView = (payload as Dialog).window!!.decorView
        val left = insets.left()
        val right = insets.right()
        val bottom = insets.bottom()
        // The top inset is replaced with 0 while left, right and bottom are kept, then dispatched
        // to the dialog's decor view. `window!!` throws if the dialog has no window.
        return ViewInsets.dispatch(decorView, insets.impl.replace(left, 0, right, bottom))
    }

// TaggedWrapper.kt, lines 165-176 of the first commit
    }

    /**
     * Always throws. Only the overload that takes CreationExtras can build a view model.
     */
    override fun g(modelClass: Class<*>): Z_2 {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    override fun get(key: String): Template? {
        // Returns null for a missing key. The payload must be a Map.
        return (payload as Map<*, *>)[key] as Template?
// TaggedWrapper.kt, lines 190-214 of the first commit
    fun createComponent(): l1_2 {
        // Throws when no CacheStore was supplied as payload.
        val dim_d: CacheStore = payload as CacheStore?
            ?: throw IllegalStateException(CacheStore::class.java.canonicalName + " must be set")
        // a_5, b and c must be assigned before d through g, because those providers are built from
        // them. c is the only one not wrapped in Memoizer.
        val component = l1_2()
        component.a_5 = Memoizer.of(StoreProvider(dim_d, 0))
        val second = Memoizer.of(StoreProvider(dim_d, 2))
        component.b = second
        val third = StoreProvider(dim_d, 1)
        component.c = third
        component.d = Memoizer.of(CombinedProvider(component.a_5 as ValueSource, second, third, 2))
        component.e = Memoizer.of(
            CombinedProvider(component.a_5 as ValueSource, component.b as ValueSource, component.c as StoreProvider, 3)
        )
        component.f = Memoizer.of(
            CombinedProvider(component.a_5 as ValueSource, component.b as ValueSource, component.c as StoreProvider, 0)
        )
        component.g = Memoizer.of(
            CombinedProvider(component.a_5 as ValueSource, component.b as ValueSource, component.c as StoreProvider, 1)
        )
        return component
    }

// TaggedWrapper.kt, lines 224-224 of the first commit
                    `object`.notifyIndexChanged()
// TaggedWrapper.kt, lines 230-320 of the first commit
    fun reportEvent(context: RenderContext, msg: String?) {
        val dataTag = context.view.dataTag
        (payload as TagEventSink).report(dataTag, msg)
    }

    /**
     * commit writes synchronously, so the clear is finished before this returns.
     */
    @Synchronized
    fun clearPreferences() {
        (payload as SharedPreferences).edit().clear().commit()
    }

    /**
     * Runs [statements] in one transaction; failures are collected into the returned wrapper
     * (kind 22) instead of being thrown.
     */
    fun executeStatements(u: ActionType, vararg statements: Statement): TaggedWrapper {
        // One-based position used in the failure message, e.g. "(2 out 3)" for the second of three
        // statements. It advances only after a statement finishes or its error is handled.
        var index = 1
        var current: Statement? = null
        val statements2 = ArrayList<Failure>()

        // Either rethrows or records a single statement's error, depending on u
        fun makeEmptyState(throwable: RuntimeException) {
            val message = "Exception at statement '$current' ($index out ${statements.size})"
            when (u) {
                ActionType.THROW -> throw SQLException(message, throwable)
                // With LOG the failure is kept and the loop goes on, so the transaction is still
                // marked successful with this statement's work missing. Any other ActionType drops
                // the error silently.
                ActionType.LOG -> statements2.add(Failure(message, null, throwable))
                else -> {
                }
            }
        }

        var transaction: DatabaseHandle? = null
        var executor: StatementExecutor? = null
        try {
            transaction = (payload as () -> DatabaseHandle).invoke()
            executor = StatementExecutor(transaction)
            val database = transaction.database
            database.beginTransaction()
            for (statement in statements) {
                current = statement
                try {
                    statement.execute(executor)
                } catch (throwable: SQLException) {
                    // With THROW the SQLException raised here is not thrown to the caller. It
                    // escapes this loop and lands in the outer catch at 261, so the remaining
                    // statements are skipped, setTransactionSuccessful is never reached, and one
                    // generic failure is recorded.
                    makeEmptyState(throwable)
                } catch (throwable: IllegalStateException) {
                    makeEmptyState(throwable)
                }
                index++
            }
            database.setTransactionSuccessful()
        } catch (throwable: SQLException) {
            statements2.add(
                Failure(
                    "Error during statements execution.",
                    null, throwable
                )
            )
        } catch (throwable: IllegalStateException) {
            statements2.add(
                Failure(
                    "Error during statements execution.",
                    null, throwable
                )
            )
        } finally {
            // transaction is null only when the payload factory itself threw, so both calls are
            // skipped in that case. The executor is closed between them.
            if (transaction != null) {
                c_2.j(transaction)
            }
            executor?.close()
            if (transaction != null) {
                c_2.g(transaction)
            }
        }
        // Kind 22 marks the result wrapper. An empty list means every statement ran without a
        // recorded error.
        return TaggedWrapper(statements2, 22)
    }

// TaggedWrapper.kt, lines 324-366 of the first commit
        var tc: View? = `object`.findViewById<View>(android.R.id.content)
        val attrs = SnackbarBuilder.ATTRS
        var activity: ViewGroup? = null
        // Walk up to the closest CoordinatorLayout, or the content FrameLayout as fallback
        do {
            if (tc is CoordinatorLayout) {
                activity = tc
                break
            }
            if (tc is FrameLayout) {
                if (tc.id == android.R.id.content) {
                    activity = tc
                    break
                }
                activity = tc
            }
            if (tc != null) {
                val parent = tc.parent
                tc = if (parent is View) parent else null
            }
        } while (tc != null)
        // This is reached only when no CoordinatorLayout or FrameLayout exists from the content
        // view up to the root.
        if (activity == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val bundle: Context = activity.context
        val h5: LayoutInflater = LayoutInflater.from(bundle)
        val array = bundle.obtainStyledAttributes(SnackbarBuilder.ATTRS)
        val resourceId = array.getResourceId(0, -1)
        val resourceId1 = array.getResourceId(1, -1)
        array.recycle()
        val snackbarView = h5.inflate(
            if (resourceId != -1 && resourceId1 != -1) 2131558669 else 2131558495,
            activity,
            false
        ) as SnackbarContentLayout
        val bo = SnackbarBuilder(bundle, activity, snackbarView, snackbarView)
        (bo.layout.getChildAt(0) as SnackbarContentLayout).messageView.text = ""
        // -2 is Snackbar's LENGTH_INDEFINITE. Because bo.duration is also set to -2, the
        // accessibility timeout branch at 353 is skipped here.
        var duration = -2
        bo.duration = -2
// TaggedWrapper.kt, lines 368-369 of the first commit
        bo.layout.setBackgroundColor(0)
        val snackbarLayout = bo.layout as Snackbar.SnackbarLayout
// TaggedWrapper.kt, lines 375-377 of the first commit
        val refreshButton: TextView = finalSnackView.findViewById(R.id.refresh_button)
        val inAppUpdateTitle: TextView = finalSnackView.findViewById(R.id.in_app_update_title)
        val inAppUpdateSubtitle: TextView = finalSnackView.findViewById(R.id.in_app_update_subtitle)
// TaggedWrapper.kt, lines 388-388 of the first commit
        refreshButton.setOnClickListener(ClickAction(15, `object`, bo))
// TaggedWrapper.kt, lines 390-467 of the first commit
        val result = SnackbarQueue.getInstance()
        val requested: Int = bo.duration
        if (requested != -2) {
            duration = if (Build.VERSION.SDK_INT >= 29) {
                AccessibilityTimeouts.recommendedTimeout(
                    bo.accessibilityManager,
                    requested
                )
            } else {
                requested
            }
        }
        val listener = bo.managerCallback
        // All queue state is read and written under the queue lock. If this snackbar is already
        // showing, only its duration is updated and its timeout rescheduled.
        synchronized(result.lock) {
            if (result.isCurrent(listener)) {
                val current = result.current as SnackbarRecord
                current.duration = duration
                (result.handler as Handler).removeCallbacksAndMessages(current)
                result.scheduleTimeout(result.current as SnackbarRecord)
            } else {
                val next = result.next as SnackbarRecord?
                if (next != null && listener != null && next.ref.get() === listener) {
                    (result.next as SnackbarRecord).duration = duration
                } else {
                    result.next = SnackbarRecord(duration, listener)
                }
                val current = result.current as SnackbarRecord?
                if (current == null || !result.cancelSnackbar(current, 4)) {
                    result.current = null
                    result.showNext()
                }
            }
        }
    }

    override fun onAdClicked() {
        when (kind) {
            3 -> (payload as GroupA).callback?.reportAdClicked()
            4 -> (payload as GroupB).callback?.reportAdClicked()
            else -> (payload as GroupC).callback?.reportAdClicked()
        }
    }

    override fun onAdDismissed() {
        when (kind) {
            3 -> (payload as GroupA).callback?.onAdClosed()
            // Kind 4 forwards no close event.
            4 -> {
            }
            else -> (payload as GroupC).callback?.onAdClosed()
        }
    }

    override fun onAdShowed() {
        when (kind) {
            3 -> {
                val `object`: GroupA = payload as GroupA
                val callback = `object`.callback
                // Both calls are skipped when no callback is attached yet.
                if (callback != null) {
                    callback.onAdOpened()
                    `object`.callback.reportAdImpression()
                }
            }
            // Kind 4 reports only an impression. Kind 3 and the default path report opened first,
            // then the impression.
            4 -> (payload as GroupB).callback?.reportAdImpression()
            else -> {
                val scroll: GroupC = payload as GroupC
                val callback = scroll.callback
                if (callback != null) {
                    callback.onAdOpened()
                    scroll.callback.reportAdImpression()
                }
            }
        }
// TaggedWrapper.kt, lines 504-517 of the first commit
    override fun onUserEarnedReward(item: PAGRewardItem?) {
        val rewardItem = CallbackAdapter(item, 4)
        (payload as GroupC).callback?.onUserEarnedReward(rewardItem)
    }

    /**
     * The failure is only logged. No callback is notified.
     */
    override fun onUserEarnedRewardFail(i: Int, s: String?) {
        val error = AdErrors.createSdkError(i, "Failed to reward user: $s")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    override fun injectFields(o: Any) {
// TaggedWrapper.kt, lines 519-523 of the first commit
        val g: ConsentTask = payload as ConsentTask
        injectable.repositoryHolder = Holder(g.sourceRepository())
        Holder(g.sourceRepository())
        injectable.helper = ConsentTask.createHelper(g)
        injectable.controller = g.createController()
// TaggedWrapper.kt, lines 530-600 of the first commit

    constructor(typefaceProvider: TypefaceProvider) {
        this.kind = 14
        this.payload = typefaceProvider
    }

    constructor(sink: TagEventSink, source: ValueSource?) {
        this.kind = 0
        this.payload = sink
    }

    constructor(context: Context, v: Int) {
        this.kind = v
        when (v) {
            26 -> {
                // Mode 0 is MODE_PRIVATE.
                val prefs: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                this.payload = prefs
                val noBackupFilesDir: File? = ContextDirs.getNoBackupFilesDir(context)
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                // A freshly created marker file means the app data was restored from a backup
                if (!file.exists()) {
                    try {
                        // If createNewFile returns false, the file appeared meanwhile, and the
                        // prefs are left alone.
                        if (file.createNewFile()) {
                            // Read under this object's lock, the same lock that clearPreferences
                            // holds while clearing.
                            val empty = synchronized(this) {
                                prefs.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                clearPreferences()
                            }
                        }
                    } catch (e: IOException) {
                        // Level 3 is Log.DEBUG. The IOException is swallowed, and the prefs are
                        // not cleared.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
            else -> this.payload = b_2(context, 28)
        }
    }

    constructor(dataStore: Array<ViewModelInitializerImpl>) {
        this.kind = 15
        this.payload = dataStore
    }

    constructor(textView: TextView?) {
        this.kind = 7
        // Fails fast on a null TextView before a holder is created.
        Checks.requireNonNull(textView, "textView cannot be null")
        this.payload = TextViewHolder(textView)
    }

    constructor(threadFactory: A2_2) {
        this.kind = 8
        // Core size 0 with a SynchronousQueue hands each task straight to a thread. A new thread
        // is started whenever none is idle, with no upper limit, and idle threads exit after 60
        // seconds.
        this.payload = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS,
            SynchronousQueue<Runnable>(), threadFactory
        )
    }
