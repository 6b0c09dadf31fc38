package app.dispatch3

/*
 * The first commit's lines that DispatchRunnable.kt no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in DispatchRunnable.kt.
 * These are fragments, not a class.
 */
// DispatchRunnable.kt, lines 4-6 of the first commit
import android.content.SharedPreferences
import android.util.Log
import android.view.View
// DispatchRunnable.kt, lines 8-22 of the first commit

import com.inmobi.media.b1
import com.inmobi.media.bc
import com.inmobi.media.i1
import com.inmobi.media.k1
import com.inmobi.media.l2_2
import com.inmobi.media.t6
import com.inmobi.media.u9_2
import com.inmobi.media.vc
import com.inmobi.media.wc
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel

import ads.ShowRewardedRunnable
// DispatchRunnable.kt, lines 24-24 of the first commit
import app.collage.CollageFragment
// DispatchRunnable.kt, lines 26-49 of the first commit
import app.collage.state.LoadingState
import containers.ReleasingFrame
import dialogs.CallbackDialog
import dispatch.DispatchTask
import executors.SerialExecutor
import flags.ResettableFlag
import pending.DeferredUpdater
import prefs.QueueHolder
import retry.RetryTask
import rewards.RewardDialog
import visibility.VisibilityTracker
import work.WorkScheduler

import viewutils.FontRequestCallback

import java.util.ArrayDeque

import widgets.LayoutContainer

import org.json.JSONObject

import v4.BitmapLoadTask
import v4.FragmentNavigator
import v4.IntentResult
// DispatchRunnable.kt, lines 52-53 of the first commit
 * Runs one deferred action chosen by kind. The target must be the type that branch casts to, or
 * run throws ClassCastException.
// DispatchRunnable.kt, lines 61-150 of the first commit
           0 -> {
               com.inmobi.media.b_2.b(target as com.inmobi.media.b_2)
           }
           1 -> {
               b1.a(target as b1)
           }
           2 -> {
               bc.a(target as bc)
           }
           3 -> {
               com.inmobi.media.f0_2.a(target as com.inmobi.media.g0_2)
           }
           4 -> {
               i1.a(target as i1)
           }
           5 -> {
               k1.a(target as k1)
           }
           6 -> {
               l2_2.a(target as List<Nothing>)
           }
           7 -> {
               t6.a(target as t6)
           }
           8 -> {
               u9_2.b(target as JSONObject)
           }
           9 -> {
               vc.a(target as wc)
           }
           10 -> {
               (target as LayoutContainer).requestLayout()
           }
           11 -> {
               InMobiUnifiedIdService.a(target as InMobiUserDataModel)
           }
           12 -> {
               InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
           }
           13 -> {
               // The listener is told false before the dialog is dismissed. An exception from
               // dismissing is swallowed.
               val retryTask = target as RetryTask
               val dialog = retryTask.value as RewardDialog
               dialog.rewardListener.onRewarded(false)
               try {
                   dialog.dismissAllowingStateLoss()
               } catch (e: Exception) {
               }
           }
           14 -> {
               val scheduler = target as WorkScheduler
               // No work happens here. A DispatchTask is queued on the scheduler's executor
               // instead.
               val runnable = DispatchTask(scheduler, 11)
               (scheduler.taskExecutor as SerialExecutor).enqueue(runnable)
           }
           15 -> {
               val holder = target as QueueHolder
               // Holding the deque's lock keeps items from changing while they are written. Every
               // item is followed by the delimiter, including the last: [a, b] with "," is stored
               // as "a,b,".
               synchronized(holder.items as ArrayDeque<*>) {
                   val editor = (holder.target as SharedPreferences).edit()
                   val key = holder.key as String?
                   val builder = StringBuilder()
                   for (s in holder.items as ArrayDeque<String>) {
                       builder.append(s)
                       builder.append(holder.delimiter as String?)
                   }
                   // commit() writes synchronously, while the lock is still held.
                   editor.putString(key, builder.toString()).commit()
               }
           }
           16 -> {
               val service = target as IntentResult
               Log.w("FirebaseMessaging", "Service took too long to process intent: " + service.intent.getAction() + " finishing.")
               // Completes the pending result with null so waiters are not left blocked.
               service.resultSource.trySetResult(null)
           }
           17 -> {
               val retryTask = target as RetryTask
               val dialog = retryTask.value as CallbackDialog
               // The callback fires before dismissal, and a failed dismiss is ignored.
               dialog.adState.onCallback()
               try {
                   dialog.dismissAllowingStateLoss()
               } catch (e: Exception) {
               }
           }
// DispatchRunnable.kt, lines 153-159 of the first commit
               fragment.imageView.setImageBitmap(fragment.bitmap)
           }
           19 -> {
               val navigator = target as FragmentNavigator
               val showRewardedRunnable = navigator.action as ShowRewardedRunnable
               val collageFragment = showRewardedRunnable.host as CollageFragment
               collageFragment.setState(LoadingState.SUCCESS)
// DispatchRunnable.kt, lines 165-167 of the first commit
               dialog.inputField.setFocusableInTouchMode(true)
               dialog.inputField.setFocusable(true)
               dialog.inputField.requestFocus()
// DispatchRunnable.kt, lines 173-173 of the first commit
                            if (!imm!!.showSoftInput(dialog.inputField, InputMethodManager.SHOW_IMPLICIT)) {
// DispatchRunnable.kt, lines 176-176 of the first commit
                               dialog.inputField.postDelayed(BitmapLoadTask(5, dialog, imm), 200);
// DispatchRunnable.kt, lines 181-207 of the first commit
           21 -> {
               val container = target as ReleasingFrame
               val it: Iterator<View> = FontRequestCallback.childrenOf(container).iterator()
               // Each child is visited before removeAllViews detaches them all.
               while (it.hasNext()) {
                   com.bumptech.glide.f_2.s0(container.releaseViewVisitor, it.next())
               }
               container.removeAllViews()
           }
           22 -> {
               val tracker = target as VisibilityTracker
                // Clearing the flag lets the next change schedule a new update.
                tracker.updateScheduled = false
           }
           23 -> {
               val flag = target as ResettableFlag
               flag.active = false
           }
           else -> {
               // Any other kind, including negative ones, treats target as a DeferredUpdater. It
               // updates only if an update is pending, and clears the flag either way.
               val updater = target as DeferredUpdater
                if (updater.pendingUpdate) {
                    updater.update(updater.current, true)
                }
                updater.pendingUpdate = false
           }
