/*
 * Inner observer of a merge operator. With a MergeSubscriber parent, each terminal signal removes
 * it from the parent's resource group and lowers the active count. The parent's own integer is a
 * work-in-progress counter: the thread that moves it from 0 to 1 emits directly, and other threads
 * queue their value and increment the counter so that thread loops in drainLoop. Once no inner is
 * active and the queue is empty, the downstream ends, carrying any collected error.
 */
package app.reactive;

import app.rx.BasicObserver;
import app.rx.CompletionObserver;
import app.rx.ItemSubscriber;
import app.rx.ValueObserver;
import app.rx.disposal.Releasable;
import app.rx.disposal.ResourceGroup;
import app.rx.errors.ErrorHelper;
import app.rx.errors.ErrorHolder;
import app.rx.flowable.MergeSubscriber;
import app.rx.helpers.ResourceHelper;
import app.rx.queues.ItemQueue;

import java.util.concurrent.atomic.AtomicReference;

import app.text.IntParser;

/**
 * Holds its own upstream resource as the AtomicReference value. Kind 0 hands each signal to its
 * CompletionObserver parent, a value as completion; kind 1 reports to its MergeSubscriber parent.
 */
public final class InnerSubscriber extends AtomicReference implements BasicObserver, Releasable, ValueObserver {

    // Handles the inner subscription inside a reactive operator.

    public InnerSubscriber(CompletionObserver parent) {
        super();
        this.kind = 0;
        this.parent = parent;
    }

    public InnerSubscriber(MergeSubscriber parent) {
        super();
        this.kind = 1;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Releasable resource) {
        ResourceHelper.setOnce(this,resource);
    }

    @Override
    public final void release() {
        switch (this.kind){
            case 0:
                ResourceHelper.release(this);
                return;
            default:
                ResourceHelper.release(this);
        }
    }

    @Override
    public void onComplete() {
        if (this.kind == 0) {
            ((CompletionObserver) this.parent).onComplete();
            return;
        }
        MergeSubscriber outer = (MergeSubscriber) this.parent;
        outer.resources.remove(this);
        boolean done = false;
        // Fast path: winning the 0-to-1 compareAndSet gives exclusive rights to emit; if it fails,
        // another thread is emitting and the slow path below leaves the rest to drain.
        if (outer.get() == 0) {
            if (outer.compareAndSet(0, 1)) {
                // done is true only when this was the last active inner, and the merge can then
                // finish if the queue is missing or empty.
                if (outer.active.decrementAndGet() == 0) {
                    done = true;
                }
                ItemQueue queue = (ItemQueue) outer.queue.get();
                if (done && (queue == null || queue.isEmpty())) {
                    ErrorHolder errors = outer.errors;
                    // A non-null result from terminate ends the downstream with onError; otherwise
                    // it ends with onComplete.
                    Throwable error = ErrorHelper.terminate(errors);
                    ItemSubscriber downstream = outer.downstream;
                    if (error != null) {
                        downstream.onError(error);
                        return;
                    } else {
                        downstream.onComplete();
                        return;
                    }
                } else {
                    // With bounded concurrency each finished inner frees one slot, so one more
                    // item is requested from upstream.
                    if (outer.maxConcurrency != Integer.MAX_VALUE) {
                        outer.upstream.request(1);
                    }
                    // Before giving up the right to emit: if other signals raised the counter in
                    // the meantime, drainLoop handles them, and reaching zero means nothing
                    // arrived.
                    if (outer.decrementAndGet() == 0) {
                        return;
                    }
                    outer.drainLoop();
                    return;
                }
            }
        }
        // Slow path: another thread holds the right to emit, so only the bookkeeping happens here
        // and drain is asked to finish the work.
        outer.active.decrementAndGet();
        if (outer.maxConcurrency != Integer.MAX_VALUE) {
            outer.upstream.request(1);
        }
        outer.drain();
    }

    @Override
    public void onError(Throwable error) {
        if (this.kind == 0) {
            ((CompletionObserver) this.parent).onError(error);
            return;
        }
        MergeSubscriber outer = (MergeSubscriber) this.parent;
        ResourceGroup resources = outer.resources;
        resources.remove(this);
        ErrorHolder errors = outer.errors;
        // If add refuses the error, it goes to the call at the end of this method instead of the
        // downstream.
        if (ErrorHelper.add(errors, error)) {
            // Without delayErrors the first error cancels the upstream and releases every other
            // inner; with delayErrors the failed inner frees a slot the same way a completion
            // does.
            if (!outer.delayErrors) {
                outer.upstream.cancel();
                resources.release();
            } else if (outer.maxConcurrency != Integer.MAX_VALUE) {
                outer.upstream.request(1);
            }
            outer.active.decrementAndGet();
            outer.drain();
            return;
        }
        com.google.android.play.core.appupdate.b_2.k0(error);
    }

    @Override
    public void onSuccess(Object obj) {
        if (this.kind == 0) {
            ((CompletionObserver) this.parent).onComplete();
            return;
        }
        MergeSubscriber outer = (MergeSubscriber) this.parent;
        outer.resources.remove(this);
        if (outer.get() == 0) {
            if (outer.compareAndSet(0, 1)) {
                boolean done = (outer.active.decrementAndGet() == 0);
                // With no outstanding demand the value cannot be sent yet, so it is queued for
                // drainLoop to emit once more is requested.
                boolean noRequests = outer.requested.get() == 0L;
                ItemSubscriber downstream = outer.downstream;
                if (!noRequests) {
                    downstream.onNext(obj);
                    ItemQueue queue = (ItemQueue) outer.queue.get();
                    if (done && (queue == null || queue.isEmpty())) {
                        ErrorHolder errors = outer.errors;
                        Throwable error = ErrorHelper.terminate(errors);
                        if (error != null) {
                            downstream.onError(error);
                            return;
                        } else {
                            downstream.onComplete();
                            return;
                        }
                    } else {
                        com.bumptech.glide.c_2.A(outer.requested, 1L);
                        if (outer.maxConcurrency != Integer.MAX_VALUE) {
                            outer.upstream.request(1L);
                        }
                    }
                } else {
                    ItemQueue queue = outer.getOrCreateQueue();
                    // offer runs under the queue's lock because other inners may add to the same
                    // queue at the same time.
                    synchronized (queue) {
                        queue.offer(obj);
                    }
                }
                if (outer.decrementAndGet() == 0) {
                    return;
                }
                outer.drainLoop();
                return;
            }
        }
        // Slow path: the value is queued and delivery is left to whoever holds the counter; if the
        // increment started from zero, this thread takes over and drains.
        ItemQueue pendingQueue = outer.getOrCreateQueue();
        synchronized (pendingQueue) {
            pendingQueue.offer(obj);
        }
        outer.active.decrementAndGet();
        if (outer.getAndIncrement() != 0) {
            return;
        }
        outer.drainLoop();
    }

    @Override
    public String toString() {
        switch (this.kind){
            case 0:
                return IntParser.concat(InnerSubscriber.class.getSimpleName(), "{", super.toString(), "}");
            default:
                return super.toString();
        }
    }

    /**
     * 0 for a CompletionObserver parent and 1 for a MergeSubscriber parent; every signal method
     * branches on it.
     */
    public final int kind;
    public final Object parent;
}
