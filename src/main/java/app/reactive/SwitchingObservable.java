/*
 * A completable whose subscribeActual places one of four operator observers between the upstream
 * and the subscriber. Kind 0 forwards through a ForwardingObserver with a second completable, kind
 * 1 subscribes a ContextResourceLoader, kind 2 wraps the subscriber in a SafeCompletionObserver
 * with a callback, and any other kind subscribes a ForwardingObserver to a ValueSource. upstream
 * and downstream are untyped, so each kind needs the constructor to have received matching types,
 * or the casts fail at subscription.
 */
package app.reactive;

import app.common.ContextResourceLoader;

import app.rx.BaseCompletable;
import app.rx.CompletionObserver;
import app.rx.ValueSource;
import app.rx.callbacks.Callback;
import app.rx.functions.Defaults;
import app.rx.operators.ForwardingObserver;

import app.analytics.MultiAdapter;

public final class SwitchingObservable extends BaseCompletable {

    // Completable operator; kind selects how the upstream and the second operand are combined.

    public SwitchingObservable(int code,Object upstream,Object downstream) {
        super();
        this.kind = code;
        this.upstream = upstream;
        this.downstream = downstream;
    }

    /**
     * Fixes kind 1 and uses the shared default adapter as the second operand.
     */
    public SwitchingObservable(UpstreamCompletable single) {
        super();
        this.kind = 1;
        MultiAdapter defaultAdapter = Defaults.DEFAULT_ADAPTER;
        this.upstream = single;
        this.downstream = defaultAdapter;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        switch (this.kind){
            case 0:
                ForwardingObserver mapOperator = new ForwardingObserver(2,observer, (BaseCompletable) this.downstream);
                ((BaseCompletable) this.upstream).subscribe(mapOperator);
                return;
            case 1:
                ContextResourceLoader singleObserver = new ContextResourceLoader(this,false,observer,21);
                ((BaseCompletable) this.upstream).subscribe(singleObserver);
                return;
            case 2 :
                SafeCompletionObserver safeObserver = new SafeCompletionObserver(observer, (Callback) this.downstream);
                // Kind 2 and the default kind give the subscriber its handle before subscribing
                // upstream, so the subscriber can cancel even before the upstream signals.
                observer.onSubscribe(safeObserver);
                ((BaseCompletable) this.upstream).subscribe(safeObserver);
                return;
            default:
                ForwardingObserver mapSingleOperator = new ForwardingObserver(3,observer, (Callback) this.downstream);
                observer.onSubscribe(mapSingleOperator);
                ((ValueSource) this.upstream).subscribe(mapSingleOperator);
        }
    }
    public final int kind;
    public final Object upstream;
    public final Object downstream;

}
