package app.collage.adapters2;

/**
 * Told the ratio picked on a ratio list: the collage takes it as its shape (onCropResult), the
 * crop dialog as its crop frame (applyCrop).
 */
public interface CropCallback {
    default void onCropResult(ratio.CropResult cropResult, int position) {
    }

    default void applyCrop(crop.CropResult cropResult, int position) {
    }
}
