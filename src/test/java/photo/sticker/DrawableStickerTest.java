package photo.sticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableStickerTest {

    private static DrawableSticker redSquare(int size) {
        Bitmap red = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        BitmapDrawable drawable = new BitmapDrawable(
                RuntimeEnvironment.getApplication().getResources(), red);
        return new DrawableSticker(drawable);
    }

    @Test
    public void drawsItsDrawableWhereItsMatrixPutsIt() {
        DrawableSticker sticker = redSquare(4);
        Matrix moved = new Matrix();
        moved.setTranslate(10, 20);
        sticker.setMatrix(moved);
        moved.reset();

        Bitmap page = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        sticker.draw(canvas);

        assertEquals(Color.RED, page.getPixel(11, 21));
        assertEquals(Color.TRANSPARENT, page.getPixel(1, 1));
        assertEquals("the sticker's matrix does not stay on the canvas", 0, canvas.getSaveCount() - 1);
    }

    @Test
    public void fadesItsPictureWithItsBorder() {
        DrawableSticker sticker = new DrawableSticker(redSquare(4).drawable, RuntimeEnvironment.getApplication());
        sticker.setAlpha(0);

        Bitmap page = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        sticker.draw(new Canvas(page));

        assertEquals(Color.TRANSPARENT, page.getPixel(2, 2));
    }

    @Test
    public void cornersSwapLeftAndRightWhenFlipped() {
        DrawableSticker sticker = redSquare(4);
        float[] corners = new float[8];
        sticker.fillCorners(corners);
        assertArrayEquals(new float[] {0, 0, 4, 0, 0, 4, 4, 4}, corners, 0f);

        sticker.flipped = true;
        sticker.fillCorners(corners);
        assertArrayEquals(new float[] {4, 0, 0, 0, 4, 4, 0, 4}, corners, 0f);
    }
}
