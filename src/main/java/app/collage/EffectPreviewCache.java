package app.collage;

import android.content.Context;

import app.collage.state.Presenter;

import collagelayout.CollageLayout;

import java.util.ArrayList;

/**
 * The collage screen's controller: the context its menu reads its labels in (menuSource), the
 * layout presets for a number of photos, and whether the pieces changed since the filter
 * previews were made (needsRefresh).
 */
public final class EffectPreviewCache extends Presenter {
    public final ContextHolder menuSource;
    public final Context context;
    public boolean needsRefresh;

    public EffectPreviewCache(ContextHolder menuSource, Context context) {
        this.menuSource = menuSource;
        this.context = context;
    }

    /**
     * The layouts offered for count photos.
     */
    public static ArrayList<CollageLayout> createLayoutPreset(int count) {
        return CollageLayout.presets(count);
    }
}
