/*
 * Draws a 100x50 bitmap with blue outer quarters and a red middle half, then scales it into a
 * 40x40 box with BitmapScaler in both FIT and CROP modes. Native graphics mode makes getPixel
 * return real drawn colours.
 */
package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapScalerTest {

    /** 100x50: blue outer quarters, red middle half. */
    private Bitmap source() {
        Bitmap src = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLUE);
        for (int x = 25; x < 75; x++) {
            for (int y = 0; y < 50; y++) {
                src.setPixel(x, y, Color.RED);
            }
        }
        return src;
    }

    @Test
    public void fitKeepsAspectAndColour() {
        Bitmap dst = BitmapScaler.createScaledBitmap(source(), 40, 40, BitmapScaler.ScaleType.FIT);

        assertEquals(40, dst.getWidth());
        // FIT scales by the smaller ratio, min(40/100, 40/50) = 0.4, which gives 40x20. Column 2
        // maps back to source x 5, which is blue, and column 20 maps to source x 50, which is red.
        assertEquals(20, dst.getHeight());
        assertEquals(Color.BLUE, dst.getPixel(2, 10));
        assertEquals(Color.RED, dst.getPixel(20, 10));
    }

    @Test
    public void cropKeepsTheCentre() {
        Bitmap dst = BitmapScaler.createScaledBitmap(source(), 40, 40, BitmapScaler.ScaleType.CROP);

        assertEquals(40, dst.getWidth());
        assertEquals(40, dst.getHeight());
        // CROP scales by the larger ratio, 0.8, which gives 80x40, and keeps the centre 40
        // columns. Those are source x 25 to 75, all red, so both corners are red.
        assertEquals(Color.RED, dst.getPixel(1, 1));
        assertEquals(Color.RED, dst.getPixel(38, 38));
    }
}
