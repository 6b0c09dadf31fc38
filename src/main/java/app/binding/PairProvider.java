package app.binding;

import android.content.Context;

import app.collage.CollageFragment;
import app.collage.ContextHolder;
import app.collage.adapters2.CollageMenuAdapter;

import javax.inject.Provider;

/**
 * Provides from one dependency, by kind: 0 the collage menu adapter of a CollageFragment, 1 a
 * ContextHolder.
 */
public final class PairProvider implements Provider {
    public final Object module;
    public final Provider provider;
    public final int kind;

    public PairProvider(Object module, Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new CollageMenuAdapter((CollageFragment) this.provider.get());
            default:
                return new ContextHolder((Context) this.provider.get());
        }
    }
}
