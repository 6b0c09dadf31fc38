/*
 * Stand-in for the image picker library (TedImagePicker) that the app embeds, whose screens are
 * not in the tree: the builder keeps the settings the app's screens give it and picks through the
 * system's content picker (images only; one, or several when selectType is MULTI).
 */
package com.ixvetec.collageeditor.screens.picker.builder;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.ixvetec.collageeditor.screens.picker.builder.type.AlbumType;
import com.ixvetec.collageeditor.screens.picker.builder.type.MediaType;
import com.ixvetec.collageeditor.screens.picker.builder.type.SelectType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TedImagePicker {

    /**
     * Hears the image picked in the single-image picker, or that the picker closed without one.
     */
    public interface OnSelectedListener {
        void onSelected(Uri uri);

        default void onCancelled() {
        }
    }

    /**
     * Hears the images picked in the multi-image picker.
     */
    public interface OnMultiSelectedListener {
        void onSelected(List<Uri> uris);
    }

    private static final AtomicInteger requests = new AtomicInteger();

    public static final class Builder {
        public final WeakReference<FragmentActivity> activityReference;
        public MediaType mediaType = MediaType.IMAGE;
        public SelectType selectType = SelectType.SINGLE;
        public AlbumType albumType = AlbumType.DRAWER;
        public String buttonText;
        public String title;
        public boolean showCameraTile;
        public boolean rtl;
        public int cameraTileImage;
        public int cameraTileBackground;
        public int minCount = 1;
        public String minCountMessage;
        public int maxCount = Integer.MAX_VALUE;
        public Object onMultiSelectedListener;

        public Builder(FragmentActivity activity) {
            this.activityReference = new WeakReference<>(activity);
        }

        public Builder buttonText(String text) {
            this.buttonText = text;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder applyAlbumType() {
            this.albumType = AlbumType.DROP_DOWN;
            return this;
        }

        /**
         * Picks one image; the callback gets its Uri. The ads service is the app's (its ads are not shown
         * here).
         */
        public void start(Object adsService, OnSelectedListener callback) {
            FragmentActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            launch(activity, false, uris -> {
                if (!uris.isEmpty()) {
                    callback.onSelected(uris.get(0));
                } else {
                    callback.onCancelled();
                }
            });
        }

        /**
         * Picks between minCount and maxCount images for the multi-select listener.
         */
        public void startMultiImage(FragmentActivity activity, Object adsService) {
            launch(activity, true, uris -> {
                if (uris.size() < minCount || uris.size() > maxCount) {
                    if (minCountMessage != null) {
                        android.widget.Toast.makeText(activity, minCountMessage, android.widget.Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (onMultiSelectedListener instanceof OnMultiSelectedListener) {
                    ((OnMultiSelectedListener) onMultiSelectedListener).onSelected(uris);
                }
            });
        }

        private void launch(FragmentActivity activity, boolean multiple, OnMultiSelectedListener result) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mediaType == MediaType.VIDEO ? "video/*" : "image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
            intent.putExtra(Intent.EXTRA_TITLE, title);
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("picker#" + requests.getAndIncrement(),
                    new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                        launcher[0].unregister();
                        Intent data = activityResult.getData();
                        List<Uri> uris = new ArrayList<>();
                        if (data != null && data.getClipData() != null) {
                            ClipData clip = data.getClipData();
                            for (int i = 0; i < clip.getItemCount(); i++) {
                                uris.add(clip.getItemAt(i).getUri());
                            }
                        } else if (data != null && data.getData() != null) {
                            uris.add(data.getData());
                        }
                        result.onSelected(uris);
                    });
            launcher[0].launch(Intent.createChooser(intent, title));
        }
    }
}
