/*
 * Accepts Uris that UriUtils classifies as media store Uris, and only on API 29 and above. For
 * each one it builds load data whose first argument is a UriFetcher of the Uri and whose fetcher
 * is a MediaStoreFetcher. That fetcher carries the file and uri loaders, the target size, the
 * options and the model class.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import load.Options;

import model.LoadData;
import model.ModelLoader;

import signature.UriFetcher;

import util.UriUtils;

/**
 * Loads {@link Uri}s accepted by {@link UriUtils#isMediaStoreUri} on API 29 and above.
 */
public final class MediaStoreUriLoader implements ModelLoader {
  public final Context context;
  public final ModelLoader fileLoader;
  public final ModelLoader uriLoader;
  public final Class modelClass;

  public MediaStoreUriLoader(
      Context context,
      ModelLoader fileLoader,
      ModelLoader uriLoader,
      Class modelClass) {
    // Keeping the application context instead of the given one stops the loader from holding a
    // shorter-lived context.
    this.context = context.getApplicationContext();
    this.fileLoader = fileLoader;
    this.uriLoader = uriLoader;
    this.modelClass = modelClass;
  }

  @Override
  public final LoadData buildLoadData(
      Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    return new LoadData(
        new UriFetcher(uri),
        new MediaStoreFetcher(
            context, fileLoader, uriLoader, uri, width, height, options, modelClass));
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && UriUtils.isMediaStoreUri(uri);
  }
}
