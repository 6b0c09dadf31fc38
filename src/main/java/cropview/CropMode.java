package cropview;

/**
 * How the crop frame of CropImageView may be shaped: freely, or at the custom ratio.
 */
public enum CropMode {
    FREE,
    CUSTOM
}
