/*
 * Static helpers that set ImageDecoder allocator and memory-size options, and window
 * display-cutout modes, on objects the caller passes in.
 */
package app.dispatch3;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class GraphicsCompat {
    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }

    public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    /**
     * Only casts the argument to ImageDecoder.Source and discards the result. Its sole effect is a
     * ClassCastException when o is a non-null object of another type.
     */
    public static void checkSource(Object o) {
        ImageDecoder.Source source = (ImageDecoder.Source) o;
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

    /**
     * SHORT_EDGES lets the window extend into the cutout on the short edges only, unlike the
     * ALWAYS mode set above.
     */
    public static void setShortEdgesCutoutMode(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
