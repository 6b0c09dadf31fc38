package detail;

/**
 * Set when the home screen comes back to the front.
 */
public final class Detail {
    public static boolean enabled;
}
