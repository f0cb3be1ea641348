/*
 * Paints a background whose top 87.5% is a vertical gradient from pale pink down to white. The
 * bottom 12.5% is a white band with its two lower corners rounded. Each onDraw creates a new
 * gradient and rectangle from the current width and height, so the drawing follows any size
 * change.
 */
package com.selmetix.component.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class GradientArcBackgroundView extends View {

    private LinearGradient gradient;
    private Paint paint;
    private RectF rectF;
    private Path path;

    public GradientArcBackgroundView(Context context) {
        super(context);
        init();
    }

    public GradientArcBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradientArcBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Worked example: in a 400-pixel-tall view, the gradient fills 0–350 and the white band
        // fills 350–400.
        float heightPercent = 0.875f;

        float gradientHeight = height * heightPercent;
        gradient = new LinearGradient(0, 0, 0, gradientHeight,
                Color.parseColor("#FFE1E8"), Color.parseColor("#FFFFFF"), Shader.TileMode.CLAMP);
        paint.setShader(gradient);


        canvas.drawRect(0, 0, width, gradientHeight, paint);

        // Clearing the shader is needed because a set shader overrides the paint colour, so
        // setColor(WHITE) would have no effect.
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        rectF = new RectF(0, height * heightPercent, width, height);
        path.reset();
        // The eight radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the bottom two corners get a 16-pixel radius.
        path.addRoundRect(rectF, new float[]{0, 0, 0, 0, 16, 16, 16, 16}, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
