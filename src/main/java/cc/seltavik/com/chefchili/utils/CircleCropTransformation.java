/*
 * Picasso transformation that center-crops a bitmap to a square of its shorter side. It paints
 * that square as an antialiased circle, through a clamped shader, into a new bitmap of the
 * source's config. Input bitmaps are recycled once they are no longer needed.
 */
package cc.seltavik.com.chefchili.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class CircleCropTransformation implements Transformation {


    @Override
    public Bitmap transform(Bitmap source) {
        // The offsets center the square. For example, 300x200 gives size 200 and a crop starting
        // at x 50, y 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap cropped = null;
        int squaredBitmapWidth = (source.getWidth() - size) / 2;
        int squaredBitmapHeight = (source.getHeight() - size) / 2;
        cropped = Bitmap.createBitmap(source, squaredBitmapWidth, squaredBitmapHeight, size, size);

        Bitmap output = null;
        Bitmap.Config config = source.getConfig();
        if (cropped != null) {
            // createBitmap can return the source itself when the crop covers all of it, as with a
            // square input. Recycling it here would then destroy the pixels the shader draws from,
            // so in that case it is freed later as cropped.
            if (cropped != source) {
                source.recycle();
            }

            output = Bitmap.createBitmap(size, size, config);
            if (output != null) {
                Canvas canvas = new Canvas(output);
                Paint paint = new Paint();
                BitmapShader shader = new BitmapShader(cropped, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
                paint.setShader(shader);
                paint.setAntiAlias(true);

                float r = size / 2f;
                canvas.drawCircle(r, r, r, paint);
                cropped.recycle();

            }
        }

        return output;
    }


    /**
     * Picasso uses this key to tell cached results apart, so it must change if the drawing does.
     */
    @Override
    public String key() {
        return "circle";
    }
}
