package crop;

/**
 * A crop ratio picked in the crop dialog: width to height (10 by 10 and 0 mean free).
 */
public final class CropResult {
    public final int width;
    public final int height;

    public CropResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
