package app.binding;

import android.content.Context;

import app.collage.ContextHolder;
import app.collage.EffectPreviewCache;
import app.collage.frames.FramesAdapter;
import app.collage.ui.DetailsFragment;
import app.images.ImageLoader;

import javax.inject.Provider;

/**
 * Provides from two dependencies, by kind: 0 the collage effect cache, 1 the similar-frames
 * adapter of the details screen, 2 the ContextHolder of the home loader.
 */
public final class TripleProvider implements Provider {
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final int kind;

    public TripleProvider(Object module, Provider first, Provider second, int kind) {
        this.module = module;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return new EffectPreviewCache((ContextHolder) this.first.get(), (Context) this.second.get());
            case 1:
                return new FramesAdapter((DetailsFragment) this.first.get(), (ImageLoader) this.second.get());
            default:
                return new app.frames.ui.ContextHolder((Context) this.first.get());
        }
    }
}
