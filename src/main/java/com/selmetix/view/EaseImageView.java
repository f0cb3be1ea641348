/*
 * Clips the drawn image to a circle or a rounded rectangle and can stroke a border along the same
 * outline. The shape comes from the layout attribute ease_shape_type or from setShapeType. Radius,
 * border width and border colour come only from the setters, each of which redraws. onDraw
 * rebuilds the outline from the current size on every draw.
 */
package com.selmetix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a circle (shape type 1, the default, for avatars) or to a rounded rectangle
 * (shape type 2, corner radius in px), with an optional border.
 */
public class EaseImageView extends AppCompatImageView {
    public static final int SHAPE_ROUND = 1;
    public static final int SHAPE_RECTANGLE = 2;
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private int shapeType = SHAPE_ROUND;
    private int radius;
    private int borderWidth;
    private int borderColor = Color.WHITE;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EaseImageView(Context context) {
        this(context, null);
    }

    public EaseImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The attribute is read as a raw string, so only "rectangle" or "2" select the rounded
            // rectangle; any other value, or none, keeps the circle.
            String shape = attrs.getAttributeValue(APP_NS, "ease_shape_type");
            if ("rectangle".equals(shape) || "2".equals(shape)) {
                shapeType = SHAPE_RECTANGLE;
            }
        }
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout there is no size to clip to, so the image is drawn plainly.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        // The outline is inset by half the border because a stroke is centred on its path. With a
        // 4 px border the rect runs from 2 to w - 2, and the outer half of the stroke still lands
        // inside the view.
        float half = borderWidth / 2f;
        rect.set(half, half, w - half, h - half);
        clipPath.reset();
        // Any shape value other than SHAPE_RECTANGLE draws the circle, centred and as large as the
        // shorter side allows.
        if (shapeType == SHAPE_RECTANGLE) {
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        } else {
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - half, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // The border is drawn after the clip is restored, so its outer half is not cut away.
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            canvas.drawPath(clipPath, borderPaint);
        }
    }
}
