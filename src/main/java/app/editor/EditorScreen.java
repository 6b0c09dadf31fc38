package app.editor;

import androidx.fragment.app.Fragment;

import app.ads.RemoteConfig;
import app.images.ImageLoader;

import com.melsara.group.wpic_ads.AdsService;

import injector.DispatchingInjector;

/**
 * The photo-editor screen as the app's dependency graph knows it: the graph fills these fields
 * (EditorMembersInjector kind 2). The editing itself happens in StickerActivity.
 */
public class EditorScreen extends Fragment {
    public DispatchingInjector androidInjector;
    public EditorScreenModel model;
    public ImageLoader imageLoader;
    public AdsService adsManager;
    public RemoteConfig remoteConfig;
}
