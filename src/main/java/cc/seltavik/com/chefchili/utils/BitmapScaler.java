/*
 * Sizes bitmaps to a target box in one of two modes. CROP fills the whole box and trims the
 * overflow evenly from both sides. FIT keeps the whole image and shrinks the box along one side to
 * keep the aspect ratio. decodeScaledFile reads only the image bounds, then decodes again with a
 * sample size from computeSampleSize to save memory. createScaledBitmap draws an already decoded
 * bitmap from the rectangle given by computeSourceRect into the one given by computeDestRect, and
 * none of these static helpers keeps state.
 */
package cc.seltavik.com.chefchili.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class BitmapScaler {
    public enum ScaleType {
        CROP,
        FIT
    }


    /**
     * Two decodes are needed. The first, with inJustDecodeBounds, fills outWidth and outHeight
     * without allocating pixels, and the second uses the sample size derived from them. The result
     * can still be larger than the target, because the sample size is a whole number rounded down.
     */
    public static Bitmap decodeScaledFile(String filePath, int targetWidth, int targetHeight, ScaleType scaleType) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inJustDecodeBounds = false;

        System.out.println("decodeFile:path:" + filePath + " :src w:" + options.outWidth + " h:" + options.outHeight + " dst W:" + targetWidth + " h:" + targetHeight);

        options.inSampleSize = computeSampleSize(options.outWidth, options.outHeight, targetWidth, targetHeight, scaleType);
        return BitmapFactory.decodeFile(filePath, options);
    }


    /**
     * Each target side is clamped to the source side on its own, so the image is never enlarged,
     * but the box aspect can change. For example, 800x400 into 1000x200 becomes 800x200, and CROP
     * then takes Rect(0, 100, 800, 300) from the source.
     */
    public static Bitmap createScaledBitmap(Bitmap src, int dstWidth, int dstHeight, ScaleType scaleType) {
        System.out.println("createScaledBitmap:src w:" + src.getWidth() + " h:" + src.getHeight() + " dst W:" + dstWidth + " h:" + dstHeight);
        dstWidth = dstWidth > src.getWidth() ? src.getWidth() : dstWidth;
        dstHeight = dstHeight > src.getHeight() ? src.getHeight() : dstHeight;
        System.out.println("createScaledBitmap2:src w:" + src.getWidth() + " h:" + src.getHeight() + " dst W:" + dstWidth + " h:" + dstHeight);
        Rect srcRect = computeSourceRect(src.getWidth(), src.getHeight(), dstWidth, dstHeight, scaleType);
        Rect dstRect = computeDestRect(src.getWidth(), src.getHeight(), dstWidth, dstHeight, scaleType);
        Bitmap dst = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        new Canvas(dst).drawBitmap(src, srcRect, dstRect, new Paint(Paint.FILTER_BITMAP_FLAG));
        return dst;
    }


    /**
     * This uses integer division, and BitmapFactory treats a result below 1 (source smaller than
     * target) as 1. For 4000x3000 into 1000x1000 the source is wider than the box, so FIT divides
     * widths (4) and CROP divides heights (3), which keeps the CROP decode at least box-sized on
     * its shorter side.
     */
    public static int computeSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleType scaleType) {
        boolean fit = true;
        if (scaleType != ScaleType.FIT) {
            fit = false;
        }
        // FIT samples along the limiting side, CROP along the other one.
        if (fit != ((((float) srcWidth) / ((float) srcHeight)) > (((float) dstWidth) / ((float) dstHeight)))) {
            return srcHeight / dstHeight;
        }
        return srcWidth / dstWidth;
    }


    /**
     * For CROP, this takes the centered part of the source that has the box's aspect ratio. For
     * example, 4000x3000 into a square gives width 3000 starting at 500, which is Rect(500, 0,
     * 3500, 3000). FIT draws the whole source.
     */
    public static Rect computeSourceRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleType scaleType) {
        if (scaleType == ScaleType.CROP) {
            float srcAspect = ((float) srcWidth) / ((float) srcHeight);
            float dstAspect = ((float) dstWidth) / ((float) dstHeight);
            if (srcAspect > dstAspect) {
                int srcRectWidth = (int) (((float) srcHeight) * dstAspect);
                int srcRectLeft = (srcWidth - srcRectWidth) / 2;
                return new Rect(srcRectLeft, 0, srcRectLeft + srcRectWidth, srcHeight);
            }
            int srcRectHeight = (int) (((float) srcWidth) / dstAspect);
            int scrRectTop = (srcHeight - srcRectHeight) / 2;
            return new Rect(0, scrRectTop, srcWidth, scrRectTop + srcRectHeight);
        }
        return new Rect(0, 0, srcWidth, srcHeight);
    }


    /**
     * For FIT, the box is kept in full on the limiting side and the other side is scaled. For
     * example, 4000x2000 into 1000x1000 has source aspect 2 and gives Rect(0, 0, 1000, 500). CROP
     * fills the box.
     */
    public static Rect computeDestRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ScaleType scaleType) {
        if (scaleType != ScaleType.FIT) {
            return new Rect(0, 0, dstWidth, dstHeight);
        }
        float srcAspect = ((float) srcWidth) / ((float) srcHeight);
        int dstRectWidth = (int) (((float) dstHeight) * srcAspect);
        int dstRectHeight = (int) (((float) dstWidth) / srcAspect);
        if (srcAspect > ((float) dstWidth) / ((float) dstHeight)) {
            return new Rect(0, 0, dstWidth, dstRectHeight);
        }
        return new Rect(0, 0, dstRectWidth, dstHeight);
    }
}
