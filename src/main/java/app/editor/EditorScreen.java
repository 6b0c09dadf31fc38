package app.editor;

import app.ads.RemoteConfig;
import app.images.ImageLoader;

import com.melsara.group.wpic_ads.AdsService;

import dagger.android.support.DaggerFragment;

/**
 * The photo-editor screen as the app's dependency graph knows it: the graph fills these fields
 * (EditorMembersInjector kind 2). The editing itself happens in StickerActivity.
 */
public class EditorScreen extends DaggerFragment {
    public EditorScreenModel model;
    public ImageLoader imageLoader;
    public AdsService adsManager;
    public RemoteConfig remoteConfig;
}
