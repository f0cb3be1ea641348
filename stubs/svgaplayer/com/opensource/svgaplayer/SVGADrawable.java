// Stand-in for SVGAPlayer's SVGADrawable: draws an SVGA file's main image, fitted to its bounds; the vector frames and dynamic images are not rendered.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {
    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this(videoItem);
    }

    SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    /** The largest image of the file. */
    private Bitmap mainImage() {
        Bitmap main = null;
        for (Bitmap b : videoItem.images.values()) {
            if (main == null || (long) b.getWidth() * b.getHeight() > (long) main.getWidth() * main.getHeight()) main = b;
        }
        return main;
    }

    @Override
    public void draw(Canvas canvas) {
        // The same still bitmap is drawn on every call, so playing the animation changes no
        // pixels; the library draws the current frame each time.
        Bitmap image = mainImage();
        if (image == null || getBounds().isEmpty()) return;
        float scale = Math.min(getBounds().width() / (float) image.getWidth(),
                getBounds().height() / (float) image.getHeight());
        float w = image.getWidth() * scale, h = image.getHeight() * scale;
        float left = getBounds().exactCenterX() - w / 2, top = getBounds().exactCenterY() - h / 2;
        canvas.drawBitmap(image, null, new RectF(left, top, left + w, top + h), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.width;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
