// Stand-in for the pull-to-refresh library's FlipLoadingLayout: an arrow that turns over once the pull is far enough.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation;

public class FlipLoadingLayout extends LoadingLayout {
    private final float mPointing;

    public FlipLoadingLayout(Context context, Mode mode, Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        mPointing = mode == Mode.PULL_FROM_START ? 0f : 180f;
        if (mHeaderImage != null) {
            mHeaderImage.setImageDrawable(new Arrow((int) (20 * getResources().getDisplayMetrics().density)));
            mHeaderImage.setRotation(mPointing);
        }
    }

    @Override
    protected int getDefaultDrawableResId() {
        // Returns 0, so the base class loads no image and the drawn Arrow is the only arrow, where
        // the library returns its own flip-arrow drawable here.
        return 0;
    }

    @Override
    protected void onLoadingDrawableSet(Drawable imageDrawable) {
    }

    @Override
    protected void onPullImpl(float scaleOfLayout) {
    }

    @Override
    protected void pullToRefreshImpl() {
        turn(mPointing);
    }

    @Override
    protected void refreshingImpl() {
        // Hides the arrow with GONE, so the row closes up. The library's flip layout first clears
        // the arrow's animation and then uses INVISIBLE, which keeps the arrow's space.
        if (mHeaderImage != null) mHeaderImage.setVisibility(View.GONE);
    }

    @Override
    protected void releaseToRefreshImpl() {
        turn(mPointing + 180f);
    }

    @Override
    protected void resetImpl() {
        if (mHeaderImage != null) {
            mHeaderImage.animate().cancel();
            mHeaderImage.setRotation(mPointing);
            mHeaderImage.setVisibility(View.VISIBLE);
        }
    }

    private void turn(float to) {
        if (mHeaderImage != null) mHeaderImage.animate().rotation(to).setDuration(150).start();
    }

    /** A grey downward arrow. */
    private static final class Arrow extends Drawable {
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Arrow(int size) {
            this.size = size;
            paint.setColor(0xFF888888);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            canvas.drawRect(w * 0.4f, 0, w * 0.6f, h * 0.6f, paint);
            Path head = new Path();
            head.moveTo(w * 0.1f, h * 0.5f);
            head.lineTo(w * 0.9f, h * 0.5f);
            head.lineTo(w * 0.5f, h);
            head.close();
            canvas.drawPath(head, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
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
}
