/*
 * One observer class with three behaviours, chosen by kind at construction. In kind 0, onComplete
 * or onError schedules this Runnable on the SnapshotVersion and stores any error in pending, and
 * run later delivers that signal downstream. In kinds 1 and 2, run subscribes this object to the
 * pending source and the resulting signals pass straight through. The AtomicReference value holds
 * the upstream resource, which kind 0 replaces with the scheduled task.
 */
package app.reactive;

import app.rx.BaseCompletable;
import app.rx.CompletionObserver;
import app.rx.ResultObserver;
import app.rx.ResultSource;
import app.rx.SnapshotVersion;
import app.rx.disposal.Releasable;
import app.rx.disposal.ResourceSlot;
import app.rx.helpers.ResourceHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredObserver extends AtomicReference implements CompletionObserver, Releasable, Runnable, ResultObserver {

    public DeferredObserver(CompletionObserver observer, SnapshotVersion scheduler) {
        super();
        this.kind = 0;
        this.downstream = observer;
        this.resource = scheduler;
    }

    public DeferredObserver(ResultObserver observer, ResultSource source) {
        super();
        this.kind = 2;
        this.downstream = observer;
        this.pending = source;
        // Kinds 1 and 2 keep a ResourceSlot in resource, and release frees it along with the
        // reference's own value.
        this.resource = new ResourceSlot(1);
    }

    // Kind 0 passes terminal events to the downstream observer from a scheduled run;
    // kinds 1 and 2 subscribe to the pending source when run.

    public DeferredObserver(CompletionObserver observer, BaseCompletable source) {
        super();
        this.kind = 1;
        this.downstream = observer;
        this.pending = source;
        this.resource = new ResourceSlot(1);
    }

    @Override
    public final void onSubscribe(Releasable resource) {
        switch (this.kind) {
            case 0:
                // Only kind 0 passes itself downstream, and only when setOnce accepts the
                // resource; kinds 1 and 2 store the resource without calling the downstream's
                // onSubscribe.
                if (ResourceHelper.setOnce(this, resource)) {
                    ((CompletionObserver) this.downstream).onSubscribe(this);
                    return;
                }

                return;
            case 1:
                ResourceHelper.setOnce(this, resource);
                return;
            default:
                ResourceHelper.setOnce(this, resource);
                return;
        }
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                ResourceHelper.release(this);
                return;
            case 1:
                ResourceHelper.release(this);
                ResourceSlot slot = (ResourceSlot) this.resource;
                ResourceHelper.release(slot);
                return;
            default:
                ResourceHelper.release(this);
                slot = (ResourceSlot) this.resource;
                ResourceHelper.release(slot);
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 0:
                // The scheduled task takes the place of the upstream resource in the reference, so
                // a later release acts on the pending delivery.
                ResourceHelper.replace(this, ((SnapshotVersion) this.resource).schedule(this));
                break;
            default:
                ((CompletionObserver) this.downstream).onComplete();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        switch (this.kind) {
            case 0:
                // The error is stored before scheduling so that run finds it; a null pending at
                // run time means completion.
                this.pending = throwable;
                SnapshotVersion scheduler = (SnapshotVersion) this.resource;
                ResourceHelper.replace(this, scheduler.schedule(this));
                break;
            case 1:
                ((CompletionObserver) this.downstream).onError(throwable);
                break;
            default:
                ((ResultObserver) this.downstream).onError(throwable);
        }
    }

    /**
     * Reached in kind 2, whose downstream is a ResultObserver.
     */
    @Override
    public void onSuccess(Object value) {
        ((ResultObserver) this.downstream).onSuccess(value);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) this.pending;
                CompletionObserver observer = (CompletionObserver) this.downstream;
                if (error != null) {
                    // pending is cleared before delivery, so a repeated run cannot deliver the
                    // same error twice.
                    this.pending = null;
                    observer.onError(error);
                    break;
                } else {
                    observer.onComplete();
                }
                break;
            case 1:
                ((BaseCompletable) this.pending).subscribe(this);
                return;
            default:
                ((ResultSource) this.pending).subscribe(this);
        }

    }

    /**
     * 0, 1 or 2, fixed by the constructor used; every method branches on it.
     */
    public final int kind;
    public final Object downstream;
    public final Object resource;
    /**
     * Kind 0 keeps the error waiting for delivery here, or null; kinds 1 and 2 keep the source
     * that run subscribes to.
     */
    public Object pending;
}
