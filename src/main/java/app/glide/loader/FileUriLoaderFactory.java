/*
 * Builds a MediaStoreUriLoader for the configured model class from the stored context and two
 * loaders that the multi-model factory returns when given File and Uri, each paired with that
 * model class.
 */
package app.glide.loader;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

/** Builds {@link MediaStoreUriLoader}s from the file and uri loaders for the model class. */
public final class FileUriLoaderFactory implements ModelLoaderFactory {
  public final Context context;
  public final Class modelClass;

  public FileUriLoaderFactory(Context context, Class modelClass) {
    this.context = context;
    this.modelClass = modelClass;
  }

  @Override
  public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
    ModelLoader file = multiFactory.c(File.class, modelClass);
    ModelLoader uri = multiFactory.c(Uri.class, modelClass);
    // The file loader is passed before the uri loader, matching the constructor's parameter order.
    return new MediaStoreUriLoader(context, file, uri, modelClass);
  }
}
