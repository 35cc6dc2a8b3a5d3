/*
 * Checks that CircleCropTransformation turns a solid red 100x50 bitmap into a 50-pixel-wide
 * circle, keeps the source's ARGB_8888 config, recycles the source, and logs no warning that
 * mentions recycling.
 */
package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleCropTransformationTest {

    @Test
    public void cropsTheCentreToACircleInTheSourceConfig() {
        Bitmap source = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);

        Bitmap circle = new CircleCropTransformation().transform(source);

        assertTrue(source.isRecycled());
        assertEquals(50, circle.getWidth());
        assertEquals(Bitmap.Config.ARGB_8888, circle.getConfig());
        // The centre (25,25) lies inside the circle and stays red; the corner (0,0) lies outside
        // it and is transparent.
        assertEquals(Color.RED, circle.getPixel(25, 25));
        assertEquals(Color.TRANSPARENT, circle.getPixel(0, 0));
        // ShadowLog keeps Robolectric's captured log calls. Any entry at WARN or above whose
        // message mentions recycle fails the test, and that message is used as the failure text.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertTrue(item.msg, item.type < Log.WARN || !item.msg.contains("recycle"));
        }
    }
}
