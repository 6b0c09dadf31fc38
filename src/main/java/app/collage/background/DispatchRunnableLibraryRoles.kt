package app.collage.background

/*
 * The first commit's lines that DispatchRunnable.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in DispatchRunnable.kt.
 * These are fragments, not a class.
 */
// DispatchRunnable.kt, lines 3-19 of the first commit
import A7.i1

import E8.w0_2

import G8.W1_2

import Q4.B_2

import R3.C_2
import R3.I_2
import R3.N_2

import V3.p_2

import V4.F_2

import android.app.Activity
// DispatchRunnable.kt, lines 21-23 of the first commit
import android.net.Uri
import android.os.Build
import android.os.Trace
// DispatchRunnable.kt, lines 28-34 of the first commit
import androidx.emoji2.text.n_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.l0_2

import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView
// DispatchRunnable.kt, lines 37-44 of the first commit
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.util.Locale
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference
// DispatchRunnable.kt, lines 46-52 of the first commit
import kotlin.jvm.internal.w_2

import p9.v_2

import photo.frames.collage.editor.ResourceIds

import app.collage.ui.DetailsCallback
// DispatchRunnable.kt, lines 54-55 of the first commit
import input.InputFragment
import tasks.BoundRunnable
// DispatchRunnable.kt, lines 69-69 of the first commit
                    ResourceIds.anim.home_shake_category_animation
// DispatchRunnable.kt, lines 71-71 of the first commit
                activity.shakeView.startAnimation(animation)
// DispatchRunnable.kt, lines 78-78 of the first commit
                    ResourceIds.anim.home_shake_category_animation
// DispatchRunnable.kt, lines 83-87 of the first commit
            6 -> {
                val fragment = target as DetailsCallback
                (fragment.host as DetailsFragment).handleFrameClick(null, true)
            }

// DispatchRunnable.kt, lines 90-90 of the first commit
                val fragment = target as InputFragment
// DispatchRunnable.kt, lines 94-96 of the first commit
                fragment.inputField.isFocusableInTouchMode = true
                fragment.inputField.isFocusable = true
                fragment.inputField.requestFocus()
// DispatchRunnable.kt, lines 102-104 of the first commit
                    if (!imm.showSoftInput(fragment.inputField, InputMethodManager.SHOW_IMPLICIT))
                        fragment.inputField.postDelayed(
                            BoundRunnable(13, fragment, imm),
// DispatchRunnable.kt, lines 113-113 of the first commit
            0 -> (target as StickerItem).invalidate()
// DispatchRunnable.kt, lines 115-115 of the first commit
            7 -> (target as CollageGridView).invalidate()
// DispatchRunnable.kt, lines 117-515 of the first commit
            15 -> Ra.f_2.a.execute(target as Runnable)

            20 -> {
                val outOfMemory = target as Throwable

                // An OutOfMemoryError stays an OutOfMemoryError, with the original as its cause.
                // Any other throwable is wrapped in a RuntimeException. Both are thrown out of
                // run().
                if (outOfMemory is OutOfMemoryError) {
                    throw OutOfMemoryError(
                        "Firestore (25.0.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data."
                    ).apply { initCause(outOfMemory) }
                } else {
                    throw RuntimeException(
                        "Internal error in Cloud Firestore (25.0.0).",
                        outOfMemory
                    )
                }
            }

            28 -> l0_2.a(4, target as ArrayList<View>)

            // Builds overlays for every user once, then removes the pending migration entry
            13 -> {
                // The one-element array lets the row callback record a result that this method can
                // read afterwards.
                val migrationFound = arrayOf(false)
                val persistence = (target as A7.N_2).c as N_2
                persistence.w0("SELECT migration_name FROM data_migrations").H(C_2(migrationFound, 1))
                if (migrationFound[0]) {
                    // The set collapses uids that appear in several rows, so each user is
                    // processed once.
                    val userIds = HashSet<String>()
                    persistence.w0("SELECT DISTINCT uid FROM mutation_queues").W().use { cursor ->
                        while (cursor.moveToNext()) {
                            userIds.add(cursor.getString(0))
                        }
                    }
                    for (uid in userIds) {
                        val user = O3.d_2(uid)
                        val mutationQueue = persistence.M(user, persistence.H(user))
                        // Keys from all batches are merged. A document touched by several batches
                        // is read only once.
                        val documentKeys = HashSet<Any?>()
                        for (batch in (mutationQueue as I_2).i()) {
                            documentKeys.addAll(batch.a())
                        }
                        val overlayCache = persistence.G(user)
                        val indexManager = persistence.H(user)
                        val remoteDocumentCache = persistence.g
                        R3.f_2(remoteDocumentCache, mutationQueue, overlayCache, indexManager)
                            .g(remoteDocumentCache.i(documentKeys))
                    }
                    // The entry is deleted only after every user has been processed. If anything
                    // throws earlier, the entry stays and the work runs again next time.
                    persistence.v0("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS")
                }
            }

            26 -> loadFontRequest()

            1 -> {
                val caption = target as Activity
                // A finishing activity is left alone.
                if (!caption.isFinishing()) {
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        caption.recreate()
                    } else {
                        // On 26 and 27 the reflective path needs f. Every version below 28 also
                        // needs e or d, or it goes straight to recreate().
                        val sdkMatches = sdk == 26 || sdk == 27
                        val filename = D.j_2.f
                        var recreated = false

                        // Relaunches the activity through reflection when the needed members were found
                        if ((!sdkMatches || filename != null) && (D.j_2.e != null || D.j_2.d != null)) {
                            try {
                                val throwable = D.j_2.c.get(caption)
                                val activityThread = if (throwable != null) D.j_2.b.get(caption) else null
                                // Both reflected reads must be non-null. Otherwise recreated stays
                                // false.
                                if (throwable != null && activityThread != null) {
                                    val application = caption.getApplication()
                                    val lengthCallbacks = D.i_2(caption)
                                    application.registerActivityLifecycleCallbacks(lengthCallbacks)
                                    val mainThreadHandler = D.j_2.g
                                    mainThreadHandler.post(D.h_2(0, lengthCallbacks, throwable))
                                    try {
                                        if (!sdkMatches) {
                                            caption.recreate()
                                        } else {
                                            // The arguments are passed by position, so their count
                                            // and order must match the parameters of the reflected
                                            // method.
                                            filename.invoke(
                                                activityThread,
                                                throwable,
                                                null,
                                                null,
                                                0,
                                                false,
                                                null,
                                                null,
                                                false,
                                                false
                                            )
                                        }
                                    } finally {
                                        // This post sits in finally, so it is queued even when the
                                        // relaunch throws.
                                        mainThreadHandler.post(D.h_2(application, false, lengthCallbacks, 1))
                                    }
                                    // This is set only after the relaunch returns. Any throwable
                                    // leaves it false and falls through to recreate().
                                    recreated = true
                                }
                            } catch (filter2: Throwable) {
                                // Falls back to recreate() below
                            }
                        }

                        if (!recreated) {
                            caption.recreate()
                        }
                    }
                }
            }

            8 -> {
                val applicationInfo = target as Oa.d_2;
                applicationInfo.a(2)
                val context = applicationInfo.a;
                val providerName = android.support.v4.media.session.a_2.y(context);
                // The package's own name maps to "tracer". Every other name gets a separate
                // directory, URI-encoded so it is safe as a file name.
                val shortClassName =
                    if (providerName == context.getPackageName())
                        "tracer"
                    else "tracer-" + Uri.encode(K9.n_2.S(':', '-', providerName));

                val applicationContext = context.getCacheDir();
                val traceDir = File(applicationContext, shortClassName);
                F_2.Q(traceDir);
                val tags = z9.i_2.W0(traceDir, "tags");
                val tagsCopy: kotlin.collections.List<String>;
                val supportFragmentManager = applicationInfo.e

                // The tags are copied under the lock on e. The file is then written from the copy
                // without holding the lock.
                synchronized(supportFragmentManager) {
                    tagsCopy = p9.i_2.I0(
                        supportFragmentManager,
                    )
                }

                val fileOutputStream = FileOutputStream(tags);
                val charset = K9.a_2.a

                val closeable = OutputStreamWriter(fileOutputStream, charset);

                closeable.use {

                    val writer = it;
                    for (tag in tagsCopy) {
                        writer.write(tag);
                        // 10 is the newline character, so the file holds one tag per line.
                        writer.write(10);
                    }
                }
            }

            19 -> {
                val caption = target as p_2;
                caption.c = null;
                F_2.F(caption.a_5 == 1,
                    "Timer should be canceled if we transitioned to a different state.");
                val format = String.format(
                    Locale.ENGLISH,
                    "Backend didn't respond within 10 seconds\n"
                );

                caption.a(format);
                caption.b(3);
            }

            11 -> {
                val backfillIndexesTask = target as B_2;
                val documents = backfillIndexesTask.d as R3.d_2;
                val backfillRunnable = A6.b_2(documents, 11);
                val written = documents.b.a0(
                    "Backfill Indexes",
                    backfillRunnable
                ) as Int;
                a.a_2.J(1, "IndexBackfiller", "Documents written: %s", written);
                val delay = R3.d_2.g;
                val x = W3.e_2.INDEX_BACKFILL;
                // The task reschedules itself with the same kind after the delay, so the backfill
                // repeats for as long as the scheduler runs it.
                val retryRunnable = DispatchRunnable(backfillIndexesTask, 11);

                (backfillIndexesTask.c as W3.f_2)
                    .D(x, delay, retryRunnable)
            }

            12 -> {
                val collectGarbageTask = target as i1;
                val persistence = collectGarbageTask.f as R3.i_2;
                val gcRunnable = A6.a_2(9, persistence, collectGarbageTask.g as R3.n_2);
                val garbageResults =
                    persistence.a_5
                        .a0("Collect garbage", gcRunnable) as R3.l_2;

                // c is set before the next run is scheduled.
                collectGarbageTask.c = true;
                val delayMs = R3.n_2.d;
                val x = W3.e_2.GARBAGE_COLLECTION;
                // Garbage collection repeats the same way, by rescheduling itself with kind 12.
                val retryRunnable = DispatchRunnable(collectGarbageTask, 12);

                (collectGarbageTask.d as W3.f_2)
                    .D(x, delayMs, retryRunnable)
            }

            2 -> {
                val sharedState = target as G8.n_2;
                val future = sharedState.e;
                if (future != null) {
                    val asyncFuture = future.c as w0_2;

                    // f() is called only when neither d nor c is set. The d field on sharedState
                    // is cleared in every case.
                    if (!((asyncFuture.d) || asyncFuture.c)) {
                        future.f();
                    }
                }
                sharedState.d = null;
            }

            3 -> {
                val owner = (target as W1_2).b
                (owner.e as G8.n_2).a(IndexedRunnable(owner, 11))
            }

            14 -> {
                val sharedPreferencesSteal = target as B_2;

                try {
                    val transformed = sharedPreferencesSteal.d as o9.k_2
                    val settings =
                        v_2.q0(
                            (transformed.getValue() as AtomicReference<*>).get() as Map<*, *>
                        );
                    val future = sharedPreferencesSteal.c as B9.a_2
                    val file = future() as File
                    DataOutputStream(BufferedOutputStream(FileOutputStream(file))).use { outputStream ->
                        outputStream.writeInt(1)
                        outputStream.writeInt(settings.size)
                        for ((key, value) in settings) {
                            // writeUTF rejects strings longer than 65535 encoded bytes by throwing
                            // UTFDataFormatException. That exception and an unknown value type
                            // both end in the catch below.
                            outputStream.writeUTF(key as String)
                            when (value) {
                                is Boolean -> {
                                    outputStream.writeInt(2)
                                    outputStream.writeBoolean(value)
                                }

                                is Int -> {
                                    outputStream.writeInt(3)
                                    outputStream.writeInt(value)
                                }

                                is Long -> {
                                    outputStream.writeInt(4)
                                    outputStream.writeLong(value)
                                }

                                is Float -> {
                                    outputStream.writeInt(5)
                                    outputStream.writeFloat(value)
                                }

                                is Double -> {
                                    outputStream.writeInt(6)
                                    outputStream.writeDouble(value)
                                }

                                is String -> {
                                    outputStream.writeInt(1)
                                    outputStream.writeUTF(value)
                                }

                                else -> throw IllegalArgumentException(
                                    "Write unknown type of value $value"
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Write failures are ignored
                }
            }

            17 -> {
                val invoker = target as H2.e_2;
                invoker.c = false;

                val sheetBehavior = invoker.e as SideSheetBehavior<*>;
                val viewDragHelper = sheetBehavior.i;
                val child = invoker.b;

                // c is cleared first. When g() is true, a(child) runs. Otherwise r(child) runs
                // only when h is 2.
                if (viewDragHelper != null && viewDragHelper.g()) {

                    invoker.a(child);
                } else
                    if (sheetBehavior.h == 2) {

                        sheetBehavior.r(child);
                    }
                return;
            }

            4 ->
                (target as CarouselLayoutManager).p()

            21 -> {
                val attempt = target as g4.e_2
                val shardFactory = attempt.f as W3.f_2
                shardFactory.X()

                val retryFuture = attempt.d as ScheduledFuture<*>?
               retryFuture?.run {
                   attempt.S()
                   (attempt.c as Runnable).run()
               }
            }

            22 -> {
                val amplitudeFuture = target as X6.c_2;
                X6.c_2.b(amplitudeFuture);
            }

            16 -> {
                val flushRequest = target as U6.d_2;
                U6.d_2.a(flushRequest);
            }

            23 -> {
                val menuHost = target as androidx.activity.k_2;
                menuHost.invalidateOptionsMenu();
            }

            24 -> {
                val cancellable = target as androidx.activity.j_2
                val pendingRemovalTask = cancellable.c

                if (pendingRemovalTask != null) {
                    pendingRemovalTask.run();
                    // c is cleared after it runs, so one stored task runs at most once.
                    cancellable.c = null;
                }
            }

            25 -> androidx.activity.l_2.a(target as androidx.activity.l_2)

            18 -> {
                val streamResumeTask = target as B_2;
                val streamValue = streamResumeTask.d as V3.b_2;

                a.a_2.I(streamValue.javaClass.simpleName,
                    "(%x) Stream is open", System.identityHashCode(streamValue));

                // The state is set to Open before m.a() and before the timer is scheduled.
                streamValue.i = V3.u_2.Open;
                streamValue.m.a();

                // A timer is scheduled only when none is pending, so repeated opens do not stack
                // timers.
                if (streamValue.a_5 == null) {
                    val retryIdleRunnable = V3.a_2(streamValue, 1);
                    val cleanupDelay = V3.b_2.q
                    streamValue.a_5 =
                        streamValue.f.D(streamValue.h, cleanupDelay, retryIdleRunnable);
                }
            }

            27 -> {
                val backgroundRunnableObject = target as w_2
                val backgroundCallback = backgroundRunnableObject.b as B9.a_2?
                backgroundCallback?.let { figure ->
                    figure.invoke()
                }
            }

            else -> Fragment.y(target as Fragment)
// DispatchRunnable.kt, lines 519-583 of the first commit

    private fun loadFontRequest() {
        val emojiCompat = target as n_2
        synchronized(emojiCompat.d) {
            // With no h there is no one to report to, so nothing is fetched.
            if (emojiCompat.h == null
            ) return
        }
        try {
            val result = emojiCompat.d()
            val resultCode =
                result.e
            // Code 2 only takes and releases the lock. It still fails in the next check, like any
            // non-zero code.
            if (resultCode == 2) {
                // No retry is scheduled; only the lock is taken
                synchronized(emojiCompat.d) {}
            }
            // Any non-zero code goes to the catch below, which reports through L.
            if (resultCode != 0)
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            val metadataRepo: V0.g
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = H.g.a.T(
                    emojiCompat.a,
                    arrayOf(result),
                    0
                )
                val buffer = na.l_2.n0(emojiCompat.a, result.a)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                // Each beginSection is closed in a finally block, with the inner section ending
                // before the outer one.
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    metadataRepo =
                        V0.g(typeface, na.l_2.t0(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            synchronized(emojiCompat.d) {
                // h is read again under the lock because it may have become null since the check
                // above.
                val loaderCallback = emojiCompat.h
                if (loaderCallback != null) {
                    loaderCallback.M(metadataRepo)
                }
            }
            // b() runs after both success and failure, once the callback has been told.
            emojiCompat.b()
        } catch (e: Throwable) {
            synchronized(emojiCompat.d) {
                val loaderCallback = emojiCompat.h
                if (loaderCallback != null) {
                    loaderCallback.L(e)
                }
            }
            emojiCompat.b()
        }
    }
