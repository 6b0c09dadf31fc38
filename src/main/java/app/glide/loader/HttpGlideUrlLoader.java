/*
 * Turns a GlideUrl model into load data whose fetcher is an HttpUrlFetcher, using the timeout read
 * from the request options. When a model cache adapter is present, equal urls collapse to one
 * cached instance before the fetcher is built, so repeated requests share one GlideUrl object.
 */
package app.glide.loader;

import app.bridge.CallbackAdapter;

import cache.CacheDelegate;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import load.Option;
import load.Options;

import model.GlideUrl;
import model.LoadData;
import model.ModelCache;
import model.ModelCacheKey;
import model.ModelLoader;

/**
 * A {@link ModelLoader} that loads {@link GlideUrl}s through an {@link HttpUrlFetcher}.
 */
public final class HttpGlideUrlLoader implements ModelLoader {
  /**
   * Timeout option handed to the fetcher, 2500 by default.
   */
  public static final Option TIMEOUT =
      Option.a(
          2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

  public final CallbackAdapter modelCache;

  public HttpGlideUrlLoader(CallbackAdapter modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public final LoadData buildLoadData(
      Object model, int width, int height, Options options) {
    GlideUrl url = (GlideUrl) model;
    if (modelCache != null) {
      // Reuse an equal url that is already cached, otherwise cache this one.
      ModelCacheKey key = ModelCacheKey.obtain(url);
      CacheDelegate instance = (ModelCache) modelCache.holder;
      Object cached = instance.get(key);
      ArrayDeque pool = ModelCacheKey.pool;
      synchronized (pool) {
        // The lookup key goes back to the shared pool right after the get. The pool's lock is
        // taken because ArrayDeque is not synchronized.
        pool.offer(key);
      }
      GlideUrl result = (GlideUrl) cached;
      if (result == null) {
        // A fresh key is obtained for the put because the lookup key has already been returned to
        // the pool and may be handed out again.
        instance.put(ModelCacheKey.obtain(url), url);
      } else {
        url = result;
      }
    }
    int timeout = (Integer) options.c(TIMEOUT);
    return new LoadData(url, new HttpUrlFetcher(url, timeout));
  }

  @Override
  public final boolean handles(Object model) {
    // Every model is accepted, so the cast in buildLoadData relies on callers passing only
    // GlideUrl.
    return true;
  }
}
