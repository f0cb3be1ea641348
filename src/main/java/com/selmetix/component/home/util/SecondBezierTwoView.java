/*
 * Custom view that fills a bulge along its right edge, which follows a horizontal pull to the
 * left, and reports on release whether the pull went far enough. Touch input, whether from
 * onTouchEvent or forwarded through change, sets the pull offsets cx and cy. setAllPoint turns
 * these offsets into nine path points, and onDraw fills a curve through them. On release the
 * offsets reset, and the listener gets doOver if the pull passed 150 pixels, otherwise noOver.
 * setData must run after sizing, since it compares the view width with the item count.
 */
package com.selmetix.component.home.util;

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

import com.selmetix.component.home.R;
import com.selmetix.component.home.bean.LinePointTwo;
import com.selmetix.view.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class SecondBezierTwoView  extends View {

    /**
     * Set once the pull exceeds 150 pixels and cleared when the pull drops back, on cancel, or
     * after doOver fires. It decides which listener callback runs on release.
     */
    private boolean pulledPastThreshold = false;

    /**
     * View size captured in onSizeChanged; both values are zero until the first layout.
     */
    private int with;
    private int high;

    /**
     * Nine path points run from the top right corner (x1,y1) down to the bottom right corner
     * (x9,y9); the middle points shift left and up by fractions of cx and cy.
     */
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

    private float oldY5;
    private float oldX5;
    /**
     * Current pull: cx is how far left the finger has moved since the down event, and cy how far
     * up; both are 0 at rest.
     */
    private float cx = 0;
    private float cy = 0;

    private float maxFlagPointX;
    /**
     * Bounds for the y of points 4 to 6, set 80 pixels inside the top and bottom edges.
     */
    private float maxFlagPointY;
    private float minFlagPointY;
    private Paint mPaint;
    private Path mPath;
    private OnChangeListener listener;
    List<LinePointTwo> linePoints = new ArrayList<>();

    /**
     * 是否接触点击
     */
    private boolean touchEnabled = false;


    /**
     * All three constructors set up the same anti-aliased fill paint.
     */
    public SecondBezierTwoView(Context context) {
        super(context);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);            //抗锯齿
        mPaint.setStyle(Paint.Style.FILL);    //画笔样式为填充
    }

    public SecondBezierTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Creates the paint that onSizeChanged and onDraw use.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);            //抗锯齿
        mPaint.setStyle(Paint.Style.FILL);    //画笔样式为填充

    }

    public SecondBezierTwoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);            //抗锯齿
        mPaint.setStyle(Paint.Style.FILL);    //画笔样式为填充
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.with = w;
        this.high = h;
        oldX5 = with;
        oldY5 = high / 2;
        // With a height of 400, for example, the middle points keep their y within 80 to 320.
        maxFlagPointX = with - 100;
        maxFlagPointY = high - 80;
        minFlagPointY = 80;
        // Points are computed before the first draw. With cx and cy at 0, all nine lie on the
        // right edge, so the filled area is empty.
        setAllPoint();
        // Both gradient colors are equal, so the fill is one solid color.
        mPaint.setShader(new LinearGradient(with, high / 2, 0, high / 2, 0xFFE8D3BA, 0xFFE8D3BA, Shader.TileMode.REPEAT));
        // mPath is created here, so onDraw relies on onSizeChanged having run first.
        mPath = new Path();
    }

    /**
     * 设置路径的各点
     */
    private void setAllPoint() {
        // The first and last points stay pinned to the right corners, so the curve always starts
        // and ends on the edge.
        x1 = with;
        y1 = 0;
        x2 = with - (cx * 1f / 10f);
        // high / 12 is integer division, so each row offset is truncated before the pull term is
        // subtracted; a height of 100 gives 8 for this row.
        y2 = 1 * high / 12 - (cy * 1f / 10f);
        x3 = with - (cx * 3f / 10f);
        y3 = 2 * high / 12 - (cy * 2f / 10f);
        x4 = with - (cx * 7f / 10f);
        y4 = 4 * high / 12 - (cy * 3f / 10f);
        // y4, y5 and y6 are clamped into minFlagPointY to maxFlagPointY, but a value at or below 0
        // is left unchanged because of the y > 0 test.
        if (y4 > 0 && y4 < minFlagPointY) {
            y4 = minFlagPointY;
        } else if (y4 > maxFlagPointY) {
            y4 = maxFlagPointY;
        }
        // Point 5 is the tip: it moves the full cx left and half of cy up. For example, width
        // 1000, height 1200, cx 100 and cy 20 give (900, 590).
        x5 = with - (cx * 10f / 10f);
        y5 = 6 * high / 12 - (cy * 5f / 10f);
        if (y5 > 0 && y5 < minFlagPointY) {
            y5 = minFlagPointY;
        } else if (y5 > maxFlagPointY) {
            y5 = maxFlagPointY;
        }
        x6 = with - (cx * 7f / 10f);
        y6 = 8 * high / 12 - (cy * 3f / 10f);
        if (y6 > 0 && y6 < minFlagPointY) {
            y6 = minFlagPointY;
        } else if (y6 > maxFlagPointY) {
            y6 = maxFlagPointY;
        }
        x7 = with - (cx * 3f / 10f);
        y7 = 10 * high / 12 - (cy * 2f / 10f);
        x8 = with - (cx * 1f / 10f);
        y8 = 11 * high / 12 - (cy * 1f / 10f);
        x9 = with;
        y9 = high;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // The path runs down the right edge: a cubic to point 3, a quadratic with point 5 as its
        // control to point 7, then a cubic to point 9.
        mPath.moveTo(x1, y1);
        mPath.cubicTo(x1, y1, x2, y2, x3, y3);        //三阶贝塞尔曲线
        mPath.quadTo(x5, y5, x7, y7);         //二阶贝塞尔曲线
        mPath.cubicTo(x7, y7, x8, y8,x9, y9);        //三阶贝塞尔曲线
        // With the fill style the open path is closed implicitly, so the area between the curve
        // and the right edge is filled.
        canvas.drawPath(mPath, mPaint);
        // The arrow appears once the pull exceeds 70 pixels and slides left by a tenth of cx. For
        // example, width 1000 and cx 120 centre it at x 958, drawn 14 by 12 dp.
        if(cx>70){
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.ic_group_person_all_arrow);
            drawImage(canvas, bitmap, with - 30 - ((int)cx/10), high / 2, DisplayUtil.dip2px(getContext(), 14), DisplayUtil.dip2px(getContext(), 12));

        }
        // Requests another frame straight away, so the view keeps redrawing while it is attached.
        invalidate();

    }

    /**
     * 设置数据，用于判断是否能拉动拖动线
     * @param size 数量
     */
    public void setData(int size){
        // Touch is enabled only when the width reaches 65 dp per item plus 15 dp; 4 items, for
        // example, need 275 dp. Before onSizeChanged the width is 0, so a call made then always
        // disables touch.
        if(with < DisplayUtil.dip2px(getContext(),65)*size+ DisplayUtil.dip2px(getContext(),15)){
            //数量过少，则不能左右滑动
            touchEnabled = false;
        }else{
            touchEnabled = true;
        }
    }

    /**
     * 添加view点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is disabled, no case runs and false is returned.
        if(touchEnabled) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    dx = event.getX();
                    dy = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:

                    // A move with no recorded down event (dx still 0) takes its own position as
                    // the start.
                    if (dx == 0) {
                        dx = event.getX();
                        dy = event.getY();
                    }
                    mx = event.getX();
                    my = event.getY();

                    // Moves outside the view's height are ignored and leave the last shape in
                    // place.
                    if (my > 0 && my <= high) {
                        cx = dx - mx;
                        cy = dy - my;
                        // Pulls of 10 pixels or less leave the points unchanged. Between 10 and
                        // 180 the shape follows the finger, and beyond 150 the release will count.
                        if (cx > 10 && cx <= 180) {
                            setAllPoint();
                            if (cx > 150) {
                                pulledPastThreshold = true;
                            } else {
                                pulledPastThreshold = false;
                            }
                            invalidate();
                        } else if (cx > 180) {
                            cx = 180;
                            pulledPastThreshold = true;
                            setAllPoint();
                        }
                    }
                    break;
                // Cancel resets the shape without calling the listener.
                case MotionEvent.ACTION_CANCEL:
                    cx = 0;
                    cy = 0;
                    dx = 0;
                    dy = 0;
                    pulledPastThreshold = false;
                    setAllPoint();
                    invalidate();
                    break;
                // The shape snaps back first, and then exactly one callback fires.
                // setOnChangeListener must be called before touch is enabled, since the listener
                // is called without a null check.
                case MotionEvent.ACTION_UP:
                    cx = 0;
                    cy = 0;
                    dx = 0;
                    dy = 0;
                    setAllPoint();
                    invalidate();
                    if (pulledPastThreshold) {
                        pulledPastThreshold = false;
                        listener.doOver();

                    } else {
                        listener.noOver();
                    }
                    break;
            }
        }
        // Returning touchEnabled claims the gesture only when touch is on; when it returns false
        // for the down event, the rest of that gesture is not delivered here.
        return touchEnabled;
    }
    /**
     * Down and latest move positions, shared by onTouchEvent and change; a dx of 0 means no down
     * event has been recorded.
     */
    float dx=0;
    float dy=0;
    float mx=0;
    float my=0;

    /**
     * Same pull handling as onTouchEvent, for events forwarded from another view v, which is also
     * shifted sideways by the finger's offset. This path ignores touchEnabled.
     */
    public void change(View v,MotionEvent event) {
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

                // dxx is the finger's offset from the down point, truncated to int, and v is
                // shifted by it again on every move event.
                int dxx = (int)(mx-dx);
                v.layout(v.getLeft()+dxx, v.getTop(), v.getRight()+dxx, v.getBottom());
                if (my > 0 && my <= high) {
                    cx = dx - mx;
                    cy = dy - my;
                    if (cx > 10 && cx <= 180) {
                        setAllPoint();
                        if (cx > 150) {
                            pulledPastThreshold = true;
                        } else {
                            pulledPastThreshold = false;
                        }
                        invalidate();
                    } else if (cx > 180) {
                        cx = 180;
                        pulledPastThreshold = true;
                        setAllPoint();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                cx = 0;
                cy = 0;
                dx = 0;
                dy = 0;
                pulledPastThreshold = false;
                setAllPoint();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                cx = 0;
                cy = 0;
                dx = 0;
                dy = 0;
                setAllPoint();
                invalidate();
                if (pulledPastThreshold) {
                    pulledPastThreshold = false;
                    listener.doOver();

                } else {
                    listener.noOver();
                }

                break;
        }
    }

    /**
     * 以给定中心点和尺寸绘制图片
     */
    public static void drawImage(Canvas canvas, Bitmap mBitmap ,int CenterX, int CenterY, int width, int high)
    {
        Rect src = new Rect();

        // Half sizes use integer division, so an odd width loses a pixel: width 13 at centre 50
        // spans 44 to 56.
        src.left = CenterX - width/2;
        src.top = CenterY - high/2;
        src.right = CenterX + width/2;
        src.bottom = CenterY + high/2;

        Paint mPaint = new Paint();
        // A null source rect draws the whole bitmap scaled into src, and a null paint uses default
        // drawing.
        canvas.drawBitmap(mBitmap, null, src, null);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Release callbacks: doOver when the pull passed the threshold, noOver otherwise; cancel fires
     * neither.
     */
    public interface OnChangeListener {

        void doOver();

        void noOver();
    }

    /**
     * Reads the flag that setData sets; onTouchEvent handles events only while it is true.
     */
    public boolean isGetTouch() {
        return touchEnabled;
    }

    public void setGetTouch(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }
}
