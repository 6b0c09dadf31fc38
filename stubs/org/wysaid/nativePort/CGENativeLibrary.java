// Stand-in for the CGE filter library (org.wysaid android-gpuimage-plus), which no registry here serves: only
// the image-load callback that the collage screen registers. It is kept in memory, with its argument, for
// the filters that load images by name.
package org.wysaid.nativePort;

import android.graphics.Bitmap;

public final class CGENativeLibrary {
    private static volatile LoadImageCallback loadImageCallback;
    private static volatile Object loadImageCallbackArg;

    private CGENativeLibrary() {
    }

    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        loadImageCallbackArg = arg;
    }

    public interface LoadImageCallback {
        /** The bitmap for a resource name, or null when there is none. */
        Bitmap loadImage(String name, Object arg);

        /** Told when the library is done with a bitmap that loadImage gave. */
        void loadImageOK(Bitmap bitmap, Object arg);
    }
}
