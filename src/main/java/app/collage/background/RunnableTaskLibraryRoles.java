package app.collage.background;

/*
 * The first commit's lines that RunnableTask.java no longer holds, kept out of the build: mostly the roles of that
 * merged class that are library code built into it, which no app job reaches and which can't compile here
 * (README, "Left out of the build"); a few are app lines whose mended form stands in RunnableTask.java.
 * These are fragments, not a class.
 */
// RunnableTask.java, lines 3-4 of the first commit
import app.rpc.HeaderEntry;
import app.rpc.StreamStatus;
// RunnableTask.java, lines 6-74 of the first commit
import app.rpc.core.AddressChange;
import app.rpc.core.AdaptiveLimit;
import app.rpc.core.ChannelImpl;
import app.rpc.core.ChannelTask;
import app.rpc.core.ClientTransport;
import app.rpc.core.DeferredAction;
import app.rpc.core.DeferredStart;
import app.rpc.core.IdleTimer;
import app.rpc.core.LimitIncrease;
import app.rpc.core.RetryRunner;
import app.rpc.core.RetryStream;
import app.rpc.core.StreamStart;
import app.rpc.core.Subchannel;
import app.rpc.core.SubchannelShutdown;
import app.rpc.core.SubchannelStop;
import app.rpc.core.Substream;
import app.rpc.core.TimeoutTask;

import app.http2.AsyncSink;
import app.http2.Http2Transport;
import app.http2.TransportErrorHandler;

import app.collage.ui.DetailsFragment;

import app.remoteconfig.BackoffState;
import app.remoteconfig.RealtimeClient;

import app.view.ViewSupport;

import app.stream.ManagedStream;
import app.stream.StreamErrorCode;

import app.drag.DragHelper;

import app.sheet.SettleTracker;

import app.tasks.TaskContinuation;

import app.callbacks.TaskCallback;

import app.installations.InstallationsClient;

import app.listeners.ReadyCallback;

import app.frames.ui.InterstitialCallback;

import app.io.DataBuffer;
import app.io.DataSink;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.k_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u0_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.B_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.ixvetec.collageeditor.screens.collages.collageview.CollageGridView;
// RunnableTask.java, lines 77-86 of the first commit
import java.io.IOException;
import java.net.Socket;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.collage.state.LoadingState;

// RunnableTask.java, lines 88-89 of the first commit
 * target must be the type that the chosen case casts to, or run throws ClassCastException. Ids not
 * listed take the default branch.
// RunnableTask.java, lines 100-128 of the first commit
  private final void drainTransport() {
    Http2Transport transport = (Http2Transport)this.target;
    // The drain task is handed to the executor before the lock is taken. The limit is then lifted
    // so every pending stream can start.
    transport.executor.execute(transport.drainTask);
    synchronized (((Http2Transport)this.target).lock) {
      Http2Transport locked = (Http2Transport)this.target;
      locked.maxConcurrentStreams = Integer.MAX_VALUE;
      locked.startPendingStreams();
    } 
  }

  private final void rebindIfAttached() {
    // The flag is cleared while holding this runnable's monitor, not the binding's.
    synchronized (this) {
      ((ViewDataBinding)this.target).mPendingRebind = false;
    } 
    ViewDataBinding._access$300();
    // While detached, binding waits for reattach. The listener is removed before it is added so it
    // is registered only once.
    if (!((ViewDataBinding)this.target).mRoot.isAttachedToWindow()) {
      ((ViewDataBinding)this.target).mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
      ((ViewDataBinding)this.target).mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER);
      return;
    } 
    ((ViewDataBinding)this.target).executePendingBindings();
  }

  // the work done depends on taskId; target holds the object the task acts on
// RunnableTask.java, lines 132-244 of the first commit
      default: {
        Object object;
        // f is taken and replaced by B_2.k under lock a, so each value is handed on once. j runs
        // outside the lock.
        synchronized (((B_2)this.target).a) {
          object = ((B_2)this.target).f;
          ((B_2)this.target).f = B_2.k;
        } 
        ((B_2)this.target).j(object);
        return;
      }
      case 28:
        rebindIfAttached();
        return;
      case 27: {
        androidx.core.widget.h_2 dragScrollProfile = (androidx.core.widget.h_2)this.target;
        if (dragScrollProfile.q) {
          boolean needsReset = dragScrollProfile.o;
          androidx.core.widget.a_2 scroller = dragScrollProfile.b;
          // The first step after a reset restarts timing. g stays negative until a stop time is
          // set, which keeps the expiry check false.
          if (needsReset) {
            dragScrollProfile.o = false;
            long now = scroller.e = AnimationUtils.currentAnimationTimeMillis();
            scroller.g = -1L;
            scroller.f = now;
            scroller.h = 0.5F;
          } 
          // Stops once the stop time plus i has passed or e() returns false; otherwise it scrolls
          // one step and reposts.
          if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !dragScrollProfile.e()) {
            dragScrollProfile.q = false;
          } else {
            View view = dragScrollProfile.d;
            // A single ACTION_CANCEL event (action 3) makes the view drop its own touch handling
            // before scrolling takes over.
            if (dragScrollProfile.p) {
              dragScrollProfile.p = false;
              long l = SystemClock.uptimeMillis();
              MotionEvent motionEvent = MotionEvent.obtain(l, l, 3, 0.0F, 0.0F, 0);
              view.onTouchEvent(motionEvent);
              motionEvent.recycle();
            } 
            // f is 0 only if timing never started.
            if (scroller.f == 0L)
              throw new RuntimeException("Cannot compute scroll delta before calling start()"); 
            long now = AnimationUtils.currentAnimationTimeMillis();
            float value = scroller.a(now);
            long elapsed = now - scroller.f;
            scroller.f = now;
            // scale the elapsed time by the current ramp value to get the scroll step
            int delta = (int)(elapsed * (value * 4.0F + -4.0F * value * value) * scroller.d);
            // 4v−4v² is 0 at v=0 and v=1 and peaks at 1 for v=0.5. With elapsed 16, v 0.5 and d
            // 10, delta is 160; the cast truncates toward zero.
            dragScrollProfile.s.scrollListBy(delta);
            WeakHashMap weakHashMap = ViewSupport.propertyMap;
            // Reposts every frame; the loop ends only when q is cleared.
            view.postOnAnimation(this);
          } 
        } 
        return;
      }
      case 26: {
        androidx.appcompat.widget.k_2 presenter;
        ActionMenuView actionMenuView = ((Toolbar)this.target).b;
        if (actionMenuView != null) {
          presenter = actionMenuView.v;
        } else {
          presenter = null;
        } 
        // With no menu view the presenter is null and nothing happens.
        if (presenter != null)
          presenter.n(); 
        return;
      }
      case 25: {
        SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete)this.target;
        // The keyboard is requested once per setting of h, then the flag is cleared.
        if (autoComplete.h) {
          InputMethodManager inputMethodManager = (InputMethodManager)autoComplete.getContext().getSystemService("input_method");
          inputMethodManager.showSoftInput(autoComplete, 0);
          autoComplete.h = false;
        } 
        return;
      }
      case 24:
        ((u0_2)this.target).n = null;
        ((u0_2)this.target).drawableStateChanged();
        return;
      case 23:
        try {
          k_2.y((k_2)this.target);
          return;
        } catch (IllegalStateException illegalStateException) {
          // Only these two exact messages are swallowed; any other exception is rethrown.
          if (TextUtils.equals(illegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState"))
            return; 
          throw illegalStateException;
        } catch (NullPointerException nullPointerException) {
          if (TextUtils.equals(nullPointerException.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"))
            return; 
          throw nullPointerException;
        } 
      case 22:
        ((DragHelper)this.target).setDragState(0);
        return;
      case 21: {
        ManagedStream stream = (ManagedStream)this.target;
        // Closes only while still open, so a repeated run does not close twice.
        if (stream.isOpen())
          stream.close(StreamErrorCode.Initial, StreamStatus.OK); 
        return;
      }
// RunnableTask.java, lines 253-253 of the first commit
        ReadyCallback callback = ((StickerActivity)this.target).pendingCallback;
// RunnableTask.java, lines 260-279 of the first commit
      case 17: {
        RealtimeClient realtimeClient = (RealtimeClient)this.target;
        if (realtimeClient.canConnect()) {
          BackoffState backoffState = realtimeClient.metadata.getBackoff();
          // Inside the backoff window the connection is deferred rather than attempted.
          if (new Date(realtimeClient.clock.currentTimeMillis()).before(backoffState.endTime)) {
            realtimeClient.retryLater();
            return;
          } 
          InstallationsClient installations = (InstallationsClient)realtimeClient.installations;
          Task task1 = installations.requestId();
          Task task2 = installations.requestToken();
          // Id and token are requested in parallel. The continuation runs once both finish,
          // whether they succeed or fail.
          Task task = Tasks.whenAllComplete(task1, task2);
          TaskContinuation continuation = new TaskContinuation(2, realtimeClient, task1, task2);
          ScheduledExecutorService executor = realtimeClient.executor;
          Task connectTask = task.continueWithTask(executor, continuation);
          Tasks.whenAllComplete(connectTask).continueWith(executor, new TaskCallback(8, realtimeClient, connectTask));
          return;
// RunnableTask.java, lines 286-424 of the first commit
      case 15:
        drainTransport();
        return;
      case 14: {
        LimitIncrease increase = (LimitIncrease)this.target;
        long current = increase.current;
        // The max keeps the old value if doubling overflows to a negative number; for example, 100
        // becomes 200.
        long doubled = Math.max(2L * current, current);
        AdaptiveLimit limit = (AdaptiveLimit)increase.owner;
        // If another thread changed the value first, nothing is changed or logged.
        if (limit.value.compareAndSet(current, doubled)) {
          Logger logger = AdaptiveLimit.logger;
          logger.log(Level.WARNING, "Increased {0} to {1}", new Object[] { limit.name, Long.valueOf(doubled) });
          return;
        } 
        return;
      }
      case 13: {
        AsyncSink asyncSink = (AsyncSink)this.target;
        // flush what is still buffered, then close the sink and the socket
        try {
          if (false)
            throw new IOException(); 
          DataSink sink = asyncSink.sink;
          if (sink != null) {
            DataBuffer buffer = asyncSink.buffer;
            long l = buffer.size;
            if (l > 0L)
              sink.write(buffer, l); 
          } 
        } catch (IOException iOException) {
          ((Http2Transport)asyncSink.errorHandler).onException(iOException);
        } 
        // Flush, sink close and socket close each have their own try, so one failure never skips
        // the later steps.
        TransportErrorHandler errorHandler = asyncSink.errorHandler;
        try {
          if (false)
            throw new IOException(); 
          DataSink sink = asyncSink.sink;
          if (sink != null)
            sink.close(); 
        } catch (IOException iOException) {
          ((Http2Transport)errorHandler).onException(iOException);
        } 
        try {
          Socket socket = asyncSink.socket;
          if (socket != null)
            socket.close(); 
        } catch (IOException iOException) {
          ((Http2Transport)errorHandler).onException(iOException);
        } 
        return;
      }
      case 12: {
        SettleTracker tracker = (SettleTracker)this.target;
        // pending is cleared first so a later settle can be scheduled again.
        tracker.pending = false;
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)tracker.behavior;
        DragHelper dragHelper = bottomSheetBehavior.M;
        // While the drag helper is still settling, the same target state is carried forward.
        if (dragHelper != null && dragHelper.isSettling()) {
          tracker.continueSettling(tracker.targetState);
          return;
        } 
        if (bottomSheetBehavior.L == 2) {
          bottomSheetBehavior.E(tracker.targetState);
          return;
        } 
        return;
      }
      case 11:
        ((TimeoutTask)this.target).fire();
        return;
      case 10: {
        RetryRunner runner = (RetryRunner)this.target;
        RetryStream retryStream = (RetryStream)runner.owner.stream;
        Substream substream = runner.substream;
        HeaderEntry header = RetryStream.ATTEMPTS_HEADER;
        retryStream.drain(substream);
        return;
      }
      case 9:
        // Once the stream is closed, the pending call is never started.
        if (((RetryStream)this.target).closed)
          return; 
        ((RetryStream)this.target).pendingCall.start();
        return;
      case 8:
        ((StreamStart)this.target).stream.drain();
        return;
      case 7: {
        Subchannel subchannel = ((SubchannelShutdown)this.target).subchannel;
        StreamStatus status = ChannelImpl.SHUTDOWN_STATUS;
        SubchannelStop stop = new SubchannelStop(subchannel, status, 0);
        // The stop runs on the subchannel's executor, not on this thread.
        subchannel.executor.execute(stop);
        return;
      }
      case 6: {
        ChannelImpl channel = ((ChannelTask)this.target).channel;
        channel.syncContext.checkContext();
        if (channel.idleEnabled)
          channel.idleTimer.reschedule(); 
        return;
      }
      case 5:
        ((ChannelImpl)((IdleTimer)this.target).channel).enterIdleMode();
        return;
      case 4: {
        Subchannel subchannel = (Subchannel)((AddressChange)this.target).subchannel;
        ClientTransport transport = subchannel.shutdownTransport;
        // The fields are cleared before shutdown so the subchannel no longer holds this transport.
        // The transport must be non-null.
        subchannel.shutdownTask = null;
        subchannel.shutdownTransport = null;
        transport.shutdown(StreamStatus.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
        return;
      }
      case 3:
        ((DeferredStart)this.target).stream.start();
        return;
      case 2:
        ((DeferredAction)this.target).handler.handle();
        return;
      case 1:
        // u is set only while l is still null.
        if (((AppStartTrace)this.target).l == null)
          ((AppStartTrace)this.target).u = true; 
        return;
      case 0:
        break;
    } 
    // The redraw happens only while the view is active.
    if (((CollageGridView)this.target).isActive) {
      ((CollageGridView)this.target).drawMode = 5;
      ((CollageGridView)this.target).invalidate();
    } 
