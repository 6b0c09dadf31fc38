/*
 * Holds two unrelated sets of collaborators in the same Object fields, depending on which
 * constructor ran. The paging constructor fills the executors, config and source factory that
 * createPagedList uses to swap in a fresh data source and build a new PagedItems list. The other
 * constructor stores view-binding collaborators, with config holding the ComponentHandler that
 * applyRecursive calls. Each method casts fields to the types its constructor stored, so an
 * instance works only with the methods matching how it was built. createTransition is static and
 * reads no fields.
 */
package app.layout;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import model.AnimationPair;

public final class PagedSourceController {
    public final Object initialKey;
    public final Object sourceFactory;
    public final Object config;
    public final Object mainExecutor;
    public final Object backgroundExecutor;
    public final Object fetchExecutor;
    public final Object liveData;
    public final Object invalid;
    public final Object computing;
    public final Object refreshRunnable;
    public final Object callback;
    public Object currentList;
    public Object dataSource;

    /**
     * Paging setup: executors come from ExecutorHolder, config and sourceFactory feed
     * createPagedList, and both the data source and the current list start null.
     */
    public PagedSourceController(app.ads.core.AdapterHolder sourceFactory, paging.PageConfig config) {
        executors.ThreadExecutor backgroundExecutor = executors.ExecutorHolder.backgroundExecutor;
        executors.ThreadExecutor mainExecutor = executors.ExecutorHolder.mainExecutor;
        this.initialKey = null;
        this.sourceFactory = sourceFactory;
        this.config = config;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        // Fetching shares the background executor rather than using a separate one.
        this.fetchExecutor = this.backgroundExecutor;
        this.liveData = new androidx.lifecycle.e_2(this);
        // invalid starts true and computing false.
        this.invalid = new AtomicBoolean(true);
        this.computing = new AtomicBoolean(false);
        this.refreshRunnable = new androidx.fragment.app.O_2(this, 1);
        this.callback = new helpers.TagHelper(24);
    }

    /**
     * Builds one TransitionGroup from the enter animation of the first pair, aimed at view, and
     * the exit animation of the second pair, aimed at view2. It returns null only when neither
     * animation exists; otherwise it returns a group, which may be empty.
     */
    public static transition.TransitionGroup createTransition(binding.BindingContext bindingContext, AnimationPair animationPair, AnimationPair animationPair2, View view, View view2) {
        expressions.ExpressionResolver resolver = bindingContext.expressionResolver;
        model.Animation enterAnimation = animationPair.enterAnimation;
        expressions.ExpressionResolver targetResolver = null;
        model.Animation exitAnimation = animationPair2.exitAnimation;
        // This early return happens before view2.clearAnimation, so view2 is left untouched when
        // there is nothing to build.
        if (enterAnimation == null && exitAnimation == null) {
            return null;
        }
        transition.TransitionGroup transitionGroup = new transition.TransitionGroup();
        List list = collections.EmptyLists.EMPTY;
        model.AnimationName setName = model.AnimationName.SET;
        // Enter animations are skipped when view is null even if one is defined.
        if (enterAnimation != null && view != null) {
            List<model.Animation> list2 = list;
            // A SET animation expands to its items, or to an empty list when items is null; any
            // other name is used as a single animation.
            if (enterAnimation.name.evaluate(resolver) != setName) {
                list2 = lists.ListHelper.listOf(enterAnimation);
            } else {
                List list3 = enterAnimation.items;
                if (list3 != null) {
                    list2 = list3;
                }
            }
            for (model.Animation animation : list2) {
                transition.TransitionItem item = com.bumptech.glide.e_2.b(animation, true, resolver);
                // Animations the converter cannot turn into a TransitionItem come back null and
                // are left out.
                if (item != null) {
                    item.targets.add(view);
                    // Duration, start delay and interpolator are evaluated with the resolver of
                    // the side being built.
                    item.duration = ((Number) animation.duration.evaluate(resolver)).longValue();
                    item.startDelay = ((Number) animation.startDelay.evaluate(resolver)).longValue();
                    item.interpolator = (TimeInterpolator) android.support.v4.media.session.a_2.u((model.AnimationInterpolator) animation.interpolator.evaluate(resolver));
                    transitionGroup.addTransition(item);
                }
            }
        }
        if (view2 != null) {
            // Exit animations use view2's own binding context resolver; without a binding context
            // on view2 they are skipped.
            binding.BindingContext targetContext = views.ViewBindings.getBindingContext(view2);
            targetResolver = targetContext != null ? targetContext.expressionResolver : null;
        }
        if (exitAnimation != null && targetResolver != null) {
            List<model.Animation> list4 = list;
            if (exitAnimation.name.evaluate(targetResolver) != setName) {
                list4 = lists.ListHelper.listOf(exitAnimation);
            } else {
                List list5 = exitAnimation.items;
                if (list5 != null) {
                    list4 = list5;
                }
            }
            for (model.Animation animation2 : list4) {
                transition.TransitionItem item2 = com.bumptech.glide.e_2.b(animation2, false, targetResolver);
                if (item2 != null) {
                    item2.targets.add(view2);
                    item2.duration = ((Number) animation2.duration.evaluate(targetResolver)).longValue();
                    item2.startDelay = ((Number) animation2.startDelay.evaluate(targetResolver)).longValue();
                    item2.interpolator = (TimeInterpolator) android.support.v4.media.session.a_2.u((model.AnimationInterpolator) animation2.interpolator.evaluate(targetResolver));
                    transitionGroup.addTransition(item2);
                }
            }
        }
        // Runs whenever view2 exists past the early return, even if no exit item was added.
        if (view2 != null) {
            view2.clearAnimation();
        }
        return transitionGroup;
    }

    /**
     * Replaces the current paged list with a new one backed by a fresh data source, detaching the
     * old list first.
     */
    public paging.PagedItems createPagedList() {
        paging.PagedItems currentList = (paging.PagedItems) this.currentList;
        if (currentList != null) {
            currentList.detach();
        }
        // Repeats until the new list is not already detached; each pass makes a new source.
        while (true) {
            sources.ListenableSource previousSource = (app.paging.QueryPager) this.dataSource;
            helpers.TagHelper tagHelper = (helpers.TagHelper) this.callback;
            // The same callback object moves from the old source to the new one, so only the
            // newest source notifies it.
            if (previousSource != null) {
                ((CopyOnWriteArrayList) previousSource.callbacks).remove(tagHelper);
            }
            // The source is built from the query held as the AdapterHolder's target.
            sources.ListenableSource newSource = new app.paging.QueryPager((queries.PagedQuery) ((app.ads.core.AdapterHolder) this.sourceFactory).target);
            this.dataSource = newSource;
            ((CopyOnWriteArrayList) newSource.callbacks).add(tagHelper);
            app.paging.QueryPager source = (app.paging.QueryPager) this.dataSource;
            // Null source, config or executors are rejected with IllegalArgumentException before
            // any list is built.
            if (source != null) {
                paging.PageConfig config = (paging.PageConfig) this.config;
                if (config != null) {
                    Executor mainExecutor = (Executor) this.mainExecutor;
                    if (mainExecutor != null) {
                        Executor backgroundExecutor = (Executor) this.backgroundExecutor;
                        if (backgroundExecutor != null) {
                            int sharedCount = paging.RecyclerViewTracker.sharedCount;
                            paging.RecyclerViewTracker tracker = new paging.PagedItems(source, mainExecutor, backgroundExecutor, config);
                            this.currentList = tracker;
                            // A list that reports itself detached right after construction is
                            // dropped and the loop starts again; only an attached list is
                            // returned.
                            if (tracker.detached.get()) {
                                continue;
                            } else {
                                return ((paging.PagedItems) this.currentList);
                            }
                        } else {
                            throw new IllegalArgumentException("BackgroundThreadExecutor required");
                        }
                    } else {
                        throw new IllegalArgumentException("MainThreadExecutor required");
                    }
                } else {
                    throw new IllegalArgumentException("Config may not be null");
                }
            } else {
                throw new IllegalArgumentException("DataSource may not be null");
            }
        }
    }

    /**
     * Walks the subtree depth-first, handling each child before its own children; the starting
     * view itself is never handled, and a non-group view does nothing.
     */
    public void applyRecursive(View view, binding.BindingView bindingView, expressions.ExpressionResolver resolver) {
        if (view instanceof ViewGroup) {
            Iterator it = util.FontRequestCallback.children((ViewGroup) view).iterator();
            while (true) {
                viewtree.ChildIterator childIterator = (viewtree.ChildIterator) it;
                if (childIterator.hasNext()) {
                    View child = (View) childIterator.next();
                    model.Component component = bindingView.getComponent(child);
                    // Only children that bindingView maps to a component are handled, but every
                    // child is still descended into.
                    if (component != null) {
                        actions.ComponentHandler.handle((actions.ComponentHandler) this.config, bindingView, resolver, null, component);
                    }
                    applyRecursive(child, bindingView, resolver);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * View-binding setup: these values fill the same fields the paging constructor uses, so field
     * names do not describe their contents here.
     */
    public PagedSourceController(navigation.FragmentNavigator fragmentNavigator, binding.ViewBinder viewBinder, providers.LazyProvider provider, androidx.viewpager.widget.b_2 viewPagerHelper, app.card.CardStore appUpdatePreferenceStore, ContentBinder contentBinder, NativeBannerInflateCallback nativeBannerInflateClient, app.dispatch2.TaggedWrapper taggedWrapper, tags.TagCollector tagCollector, actions.ComponentHandler componentHandler, app.collage.listeners.TagRegistry tagRegistry, tracking.ViewTracker viewTracker) {
        handlers.DefaultHandler defaultHandler = handlers.DefaultHandler.INSTANCE;
        this.fetchExecutor = fragmentNavigator;
        this.liveData = viewBinder;
        this.invalid = provider;
        this.computing = viewPagerHelper;
        this.refreshRunnable = appUpdatePreferenceStore;
        this.currentList = contentBinder;
        this.dataSource = nativeBannerInflateClient;
        this.callback = taggedWrapper;
        this.initialKey = tagCollector;
        this.sourceFactory = defaultHandler;
        // config holds the ComponentHandler that applyRecursive casts it back to.
        this.config = componentHandler;
        this.mainExecutor = tagRegistry;
        this.backgroundExecutor = viewTracker;
    }
}
