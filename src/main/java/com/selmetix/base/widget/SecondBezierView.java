/*
 * Draws a filled curve that bulges leftward from the right edge as the user drags left, and on
 * release reports whether the drag went far enough. Moves reaching onTouchEvent, or forwarded
 * through change, update the shared drag offsets cx and cy. setAllPoint turns those offsets and
 * the size into control points, and onDraw builds the path from them. onSizeChanged must run
 * before the first draw, since it creates the path and sets the clamp limits. onTouchEvent acts
 * only after setData or setGetTouch enables it, while change ignores that flag.
 */
package com.selmetix.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selmetix.base.R;
import com.selmetix.base.bean.LinePoint;
import com.selmetix.view.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SecondBezierView extends View {

    /**
     * Vertical limits for the middle control points, set in onSizeChanged to 80 px inside the top
     * and bottom.
     */
    private float minFlagPointY;
    private float maxFlagPointY;

    private float maxFlagPointX;

    private float oldX5;
    private float oldY5;

    private float x1;
    private float y1;

    private float x2;
    private float y2;

    private float x3;
    private float y3;

    private float x4;
    private float y4;

    private float x5;
    private float y5;

    private float x6;
    private float y6;

    private float x7;
    private float y7;

    private float x8;
    private float y8;

    private float x9;
    private float y9;

    private Path mPath;
    private int width;
    private int height;
    private OnChangeListener listener;

    private boolean goDo = false;

    /**
     * Down point minus current point, so a positive cx means the finger moved left; both return to
     * 0 on release.
     */
    private float cx = 0;
    private float cy = 0;

    List<LinePoint> linePoints = new ArrayList<>();

    private boolean getTouch = false;

    public SecondBezierView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor replaces this paint with a new anti-aliased fill paint, and the
     * other constructors keep this one.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Every constructor provides mPaint, which onSizeChanged and onDraw require.
     */
    public SecondBezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public SecondBezierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w;
        height = h;

        oldX5 = w;
        oldY5 = h / 2;

        maxFlagPointX = width - 100;
        maxFlagPointY = height - 80;
        minFlagPointY = 80;

        setAllPoint();

        // Both gradient colours are equal, so the fill is in effect one solid colour.
        mPaint.setShader(new LinearGradient(w, oldY5, 0, oldY5, 0xFFE8D3BA, 0xFFE8D3BA, Shader.TileMode.REPEAT));
        // onDraw uses this path, which is created only here.
        mPath = new Path();
    }

    /**
     * Points follow the size and the drag offsets cx, cy. With no drag every x equals the width,
     * so the curve lies on the right edge. For height=1200 and cy=0: y2=100, y3=200, y5=600. The
     * twelfths use integer division, so height=1000 gives y2=83.
     */
    private void setAllPoint() {
        x1 = width;
        y1 = 0;

        x2 = width - 1.0f * cx / 10;
        y2 = height * 1 / 12 - 1.0f * cy / 10;

        x3 = width - 3.0f * cx / 10;
        y3 = height * 2 / 12 - 2.0f * cy / 10;

        x4 = width - 7.0f * cx / 10;
        y4 = height * 4 / 12 - 3.0f * cy / 10;
        // Only positive values are clamped. For height 1200 and cy=-1300, y5 = 600 + 650 = 1250,
        // which is above the 1120 limit, so it becomes 1120.
        if (y4 > 0 && y4 < minFlagPointY) y4 = minFlagPointY;
        else if (y4 > maxFlagPointY) y4 = maxFlagPointY;

        x5 = width - 10.0f * cx / 10;
        y5 = height * 6 / 12 - 5.0f * cy / 10;
        if (y5 > 0 && y5 < minFlagPointY) y5 = minFlagPointY;
        else if (y5 > maxFlagPointY) y5 = maxFlagPointY;

        x6 = width - 7 * cx / 10;
        y6 = height * 8 / 12 - 3.0f * cy / 10;
        if (y6 > 0 && y6 < minFlagPointY) y6 = minFlagPointY;
        else if (y6 > maxFlagPointY) y6 = maxFlagPointY;

        x7 = width - 3.0f * cx / 10;
        y7 = height * 10 / 12 - 2.0f * cy / 10;

        x8 = width - 1.0f * cx / 10;
        y8 = height * 11 / 12 - 1.0f * cy / 10;

        x9 = width;
        y9 = height;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();

        // The path starts at the top right, passes through the x3 and x7 points with x5 as the
        // quadratic control, and ends at the bottom right. The fill closes it back along the right
        // edge, so the bulge is filled.
        mPath.moveTo(x1, y1);
        mPath.cubicTo(x1, y1, x2, y2, x3, y3);
        mPath.quadTo(x5, y5, x7, y7);
        mPath.cubicTo(x7, y7, x8, y8, x9, y9);

        canvas.drawPath(mPath, mPaint);
        // The arrow shows after a 70 px leftward drag, centred 30 px inside the right edge less
        // cx/10. The cast binds to cx before the division, so cx=120 gives x = width - 42.
        if (cx > 70) {
            Bitmap blt = BitmapFactory.decodeResource(getResources(), R.drawable.ic_group_person_all_arrow);
            drawImage(canvas, blt, width - 30 - (int) cx / 10, height / 2
                    , DisplayUtil.dip2px(getContext(), 14), DisplayUtil.dip2px(getContext(), 12));
        }
        // Schedules another draw on every pass, so the view keeps redrawing while it is shown.
        invalidate();
    }

    /**
     * Touch is enabled only when the width fits num slots of 65 dp plus a 15 dp margin, both
     * converted to px by DisplayUtil.dip2px.
     */
    public void setData(int num) {
        if (width < DisplayUtil.dip2px(getContext(), 65) * num + DisplayUtil.dip2px(getContext(), 15))
            getTouch = false;
        else getTouch = true;
    }

    float dx = 0;
    float dy = 0;

    float mx = 0;
    float my = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getTouch)
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    dx = event.getX();
                    dy = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // dx is 0 after a release, so a move with no preceding down uses its own
                    // position as the drag origin.
                    if (dx == 0) {
                        dx = event.getX();
                        dy = event.getY();
                    }
                    mx = event.getX();
                    my = event.getY();
                    // Moves above the top or below the bottom are ignored and the previous shape
                    // is kept.
                    if (my > 0 && my <= height) {
                        cx = dx - mx;
                        cy = dy - my;
                        // Release fires doOver only if the latest move gave cx > 150. Between 10
                        // and 180 px the shape follows the finger, beyond 180 cx is pinned to 180,
                        // and at 10 or less the points are not recomputed.
                        goDo = cx > 150;
                        if (cx > 10 && cx <= 180) {

                            setAllPoint();
                            if (cx > 150) goDo = true;
                            else goDo = false;
                            invalidate();
                        } else if (cx > 180) {
                            cx = 180;
                            setAllPoint();
                        }
                    }

                    break;
                case MotionEvent.ACTION_CANCEL:
                    // Cancel clears goDo and falls through to the release branch, so a cancelled
                    // gesture always reports noOver.
                    goDo = false;
                case MotionEvent.ACTION_UP:
                    cx = 0;
                    cy = 0;
                    dx = 0;
                    dy = 0;
                    setAllPoint();

                    invalidate();
                    // The listener is called without a null check, so one must be set before any
                    // release arrives.
                    if (goDo) {
                        goDo = false;
                        listener.doOver();
                    } else
                        listener.noOver();
                    break;
            }

        // Events are consumed only while touch is enabled; otherwise they go unhandled here.
        return getTouch;
    }

    /**
     * Runs the same state machine as onTouchEvent for events forwarded from elsewhere, whatever
     * getTouch says. It shares dx, dy, cx, cy and goDo with onTouchEvent and checks my against
     * this view's height.
     */
    public void change(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dx = event.getX();
                dy = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dx == 0) {
                    dx = event.getX();
                    dy = event.getY();
                }
                mx = event.getX();
                my = event.getY();
                if (my > 0 && my <= height) {
                    cx = dx - mx;
                    cy = dy - my;
                    goDo = cx > 150;
                    if (cx > 10 && cx <= 180) {

                        setAllPoint();
                        if (cx > 150) goDo = true;
                        else goDo = false;
                        invalidate();
                    } else if (cx > 180) {
                        cx = 180;
                        setAllPoint();
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                goDo = false;
            case MotionEvent.ACTION_UP:
                cx = 0;
                cy = 0;
                dx = 0;
                dy = 0;
                setAllPoint();

                invalidate();
                if (goDo) {
                    goDo = false;
                    listener.doOver();
                } else
                    listener.noOver();
                break;
        }
    }

    /**
     * Scales the whole bitmap into the target box, since the source rect is null. The halves use
     * integer division, so w=13 gives a box 12 px wide.
     */
    public static void drawImage(Canvas canvas, Bitmap blt, int x, int y, int w, int h) {
        // Target rectangle of size w x h centred on (x, y)
        Rect src = new Rect();
        src.left = x - w / 2;
        src.top = y - h / 2;
        src.right = x + w / 2;
        src.bottom = y + h / 2;
        Paint mPaint = new Paint();

        canvas.drawBitmap(blt, null, src, null);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public interface OnChangeListener {
        public void doOver();

        public void noOver();
    }

    public boolean isGetTouch() {
        return getTouch;
    }

    public void setGetTouch(boolean getTouch) {
        this.getTouch = getTouch;
    }
}
