package app.collage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Pair;

import app.collage.state.Presenter;
import app.filters.FilterItem;

import collagelayout.CollageLayout;

import java.util.ArrayList;

/**
 * The collage screen's controller: the context its menu reads its labels in (menuSource), the
 * layout presets for a number of photos, and whether the pieces changed since the filter
 * previews were made (needsRefresh). It also makes the filters: the colour paints (colorPaints, a
 * filter's paintIndex is 1-based into it, 0 is the picture as it is), tints, a light overlay and a
 * texture at an opacity in percent, and per filter tab the list of (preview, filter) pairs.
 */
public final class EffectPreviewCache extends Presenter {
    public final ContextHolder menuSource;
    public final Context context;
    public boolean needsRefresh;
    public final ArrayList<Paint> colorPaints = new ArrayList<>();

    public EffectPreviewCache(ContextHolder menuSource, Context context) {
        this.menuSource = menuSource;
        this.context = context;
        ColorMatrix gray = new ColorMatrix();
        gray.setSaturation(0f);
        addPaint(gray);                                             // 1 black and white
        addPaint(contrast(gray, 1.5f));                             // 2 black and white, strong
        addPaint(scale(gray, 1.2f, 1.2f, 1.2f));                    // 3 light grey
        ColorMatrix soft = new ColorMatrix();
        soft.setSaturation(0.7f);
        addPaint(contrast(soft, 0.8f));                             // 4 soft
        addPaint(scale(soft, 1.1f, 1.1f, 1.1f));                    // 5 soft and bright
        addPaint(scale(gray, 1.07f, 0.74f * 1.2f, 0.43f * 1.4f)); // 6 sepia
        addPaint(contrast(scale(soft, 1.1f, 1.0f, 0.8f), 0.75f));   // 7 faded
        ColorMatrix vivid = new ColorMatrix();
        vivid.setSaturation(1.8f);
        addPaint(vivid);                                            // 8 vivid
        addPaint(new ColorMatrix(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})); // 9 negative
        addPaint(contrast(new ColorMatrix(), 1.6f));                // 10 high contrast
    }

    private void addPaint(ColorMatrix matrix) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        colorPaints.add(paint);
    }

    private static ColorMatrix scale(ColorMatrix base, float r, float g, float b) {
        ColorMatrix result = new ColorMatrix(base);
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(r, g, b, 1f);
        result.postConcat(scale);
        return result;
    }

    private static ColorMatrix contrast(ColorMatrix base, float c) {
        ColorMatrix result = new ColorMatrix(base);
        float shift = 128f * (1f - c);
        result.postConcat(new ColorMatrix(new float[]{c, 0, 0, 0, shift, 0, c, 0, 0, shift, 0, 0, c, 0, shift, 0, 0, 0, 1, 0}));
        return result;
    }

    /**
     * The picture with a colour ("#rrggbb") laid over it at a third of its strength.
     */
    public static Bitmap applyTint(Bitmap source, String color) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawColor((Color.parseColor(color) & 0x00FFFFFF) | 0x55000000);
        return result;
    }

    /**
     * A warm light falling from the top left, at opacity percent.
     */
    public Bitmap applyOverlay(Bitmap source, Integer opacity) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, result.getWidth(), result.getHeight(),
                Color.rgb(255, 170, 60), Color.TRANSPARENT, Shader.TileMode.CLAMP));
        paint.setAlpha(opacity * 255 / 100);
        new Canvas(result).drawRect(0, 0, result.getWidth(), result.getHeight(), paint);
        return result;
    }

    /**
     * A paper-like grain of fine diagonal lines, at opacity percent.
     */
    public Bitmap applyTexture(Bitmap source, Integer opacity) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap grain = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 4; i++) {
            grain.setPixel(i, i, Color.rgb(90, 70, 50));
        }
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(grain, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        paint.setAlpha(opacity * 255 / 100);
        new Canvas(result).drawRect(0, 0, result.getWidth(), result.getHeight(), paint);
        return result;
    }

    private Bitmap render(Bitmap source, FilterItem item) {
        if (item.tintColor != null) {
            return applyTint(source, item.tintColor);
        }
        if (item.paintIndex != null && item.paintIndex > 0) {
            Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
            new Canvas(result).drawBitmap(source, 0f, 0f, colorPaints.get(item.paintIndex - 1));
            return result;
        }
        if (item.overlayOpacity != null && item.overlayOpacity > 0) {
            return applyOverlay(source, item.overlayOpacity);
        }
        if (item.textureOpacity != null && item.textureOpacity > 0) {
            return applyTexture(source, item.textureOpacity);
        }
        return source;
    }

    private ArrayList previews(Bitmap thumbnail, FilterItem... items) {
        ArrayList<Pair<Bitmap, FilterItem>> list = new ArrayList<>();
        for (FilterItem item : items) {
            list.add(new Pair<>(render(thumbnail, item), item));
        }
        return list;
    }

    private static FilterItem paint(String title, int index) {
        return new FilterItem(title, null, index, null, null);
    }

    private static FilterItem tint(String title, String color) {
        return new FilterItem(title, color, null, null, null);
    }

    public ArrayList createAllFilters(Bitmap thumbnail) {
        ArrayList list = previews(thumbnail, paint("Original", 0));
        for (int i = 1; i <= colorPaints.size(); i++) {
            list.addAll(previews(thumbnail, paint("Filter " + i, i)));
        }
        return list;
    }

    public ArrayList createBwFilters(Bitmap thumbnail) {
        return previews(thumbnail, paint("Original", 0), paint("B&W", 1), paint("Noir", 2), paint("Silver", 3));
    }

    public ArrayList createSmoothFilters(Bitmap thumbnail) {
        return previews(thumbnail, paint("Original", 0), paint("Soft", 4), paint("Airy", 5));
    }

    public ArrayList createVintageFilters(Bitmap thumbnail) {
        return previews(thumbnail, paint("Original", 0), paint("Sepia", 6), paint("Faded", 7));
    }

    public ArrayList createColdFilters(Bitmap thumbnail) {
        return previews(thumbnail, paint("Original", 0), tint("Ice", "#4A90E2"), tint("Lagoon", "#2EC4B6"), tint("Night", "#3D348B"));
    }

    public ArrayList createWarmFilters(Bitmap thumbnail) {
        return previews(thumbnail, paint("Original", 0), tint("Sun", "#F5A623"), tint("Rose", "#E63973"), tint("Amber", "#D9480F"));
    }

    public ArrayList createEffectFilters(Bitmap thumbnail) {
        return previews(thumbnail, paint("Original", 0), paint("Vivid", 8), paint("Negative", 9), paint("Contrast", 10));
    }

    public ArrayList createOverlayFilters(Bitmap thumbnail) {
        return opacities(thumbnail, true);
    }

    public ArrayList createTextureFilters(Bitmap thumbnail) {
        return opacities(thumbnail, false);
    }

    private ArrayList opacities(Bitmap thumbnail, boolean overlay) {
        ArrayList list = new ArrayList();
        for (int opacity = 0; opacity <= 100; opacity += 25) {
            Integer value = opacity;
            list.addAll(previews(thumbnail, new FilterItem(opacity + "%", null, null, overlay ? value : null, overlay ? null : value)));
        }
        return list;
    }

    /**
     * The layouts offered for count photos.
     */
    public static ArrayList<CollageLayout> createLayoutPreset(int count) {
        return CollageLayout.presets(count);
    }
}
