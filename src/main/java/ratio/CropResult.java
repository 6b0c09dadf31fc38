package ratio;

/**
 * A collage ratio picked on the ratio tab: widthPart to heightPart.
 */
public final class CropResult {
    public final float widthPart;
    public final float heightPart;

    public CropResult(float widthPart, float heightPart) {
        this.widthPart = widthPart;
        this.heightPart = heightPart;
    }

    /**
     * Width over height.
     */
    public float aspect() {
        return widthPart / heightPart;
    }
}
