/*
 * Fits an ImageView's drawable inside the view and lets the user pinch, drag and double-tap to
 * zoom it. The image matrix is baseMatrix, the fit-centre mapping set by update(), followed by
 * suppMatrix, the user's zoom and pan. apply() combines them into drawMatrix, pushes the image
 * back inside the view and hands the result to the view. Touches feed a platform tap detector and
 * a ScaleDragDetector, whose callbacks come back as onScale and onDrag.
 */
package com.peltaza.libs.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.peltaza.libs.photoview.gestures.GestureDetector;
import com.peltaza.libs.photoview.gestures.OnGestureListener;
import com.peltaza.libs.photoview.gestures.ScaleDragDetector;

/**
 * Pinch zoom, pan and double-tap zoom for an ImageView: the image is fitted to the view, then
 * scaled between MIN_SCALE and MAX_SCALE and kept inside the view while zoomed.
 */
public class PhotoViewAttacher implements OnGestureListener, View.OnTouchListener {

    /**
     * Scales are read from suppMatrix alone, so 1 is the fitted size; a double tap toggles between
     * MID_SCALE and MIN_SCALE.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final GestureDetector scaleDragDetector;
    private final android.view.GestureDetector tapDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        scaleDragDetector = new ScaleDragDetector(imageView.getContext());
        scaleDragDetector.setOnGestureListener(this);
        tapDetector = new android.view.GestureDetector(imageView.getContext(),
                new android.view.GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        onTap(e.getX(), e.getY());
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // At scale 1 the target is 2 and onScale gets 2 / 1 = 2; at 2.5 the target
                        // is 1 and the factor 0.4, zooming out around the tap.
                        float target = getScale() < MID_SCALE ? MID_SCALE : MIN_SCALE;
                        onScale(target / getScale(), e.getX(), e.getY());
                        return true;
                    }
                });
        // A PhotoView then calls update() on new images and sizes; for a plain ImageView only this
        // call fits the image.
        if (imageView instanceof PhotoView) ((PhotoView) imageView).setAttacher(this);
        update();
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    /** Fits the current image to the view again and drops any zoom. */
    public void update() {
        Drawable d = imageView.getDrawable();
        // Content size inside the padding; before layout it is 0 or less, so the fit is skipped
        // and baseMatrix stays identity.
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            // Example: a 200 x 100 image in a 400 x 400 area scales by min(2, 4) = 2 to 400 x 200
            // and shifts down (400 - 200) / 2 = 100.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    public float getScale() {
        suppMatrix.getValues(values);
        // Only X is read; onScale always posts the same factor on both axes.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (imageView.getDrawable() == null) return false;
        boolean zoomed = getScale() > MIN_SCALE;
        if (v.getParent() != null) {
            // While zoomed (or pinching) the image keeps the touches; otherwise a pager may swipe.
            v.getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        }
        tapDetector.onTouchEvent(event);
        scaleDragDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // At the fitted size apply() would centre the image again, so drags are ignored.
        if (getScale() <= MIN_SCALE) return;
        suppMatrix.postTranslate(dx, dy);
        apply();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Clamp, then turn back into a factor: at 2.5 a pinch of 1.6 would reach 4, is held at 3,
        // and posts 3 / 2.5 = 1.2.
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, getScale() * scaleFactor));
        float factor = target / getScale();
        suppMatrix.postScale(factor, factor, focusX, focusY);
        apply();
    }

    private void onTap(float x, float y) {
        if (photoTapListener == null) return;
        RectF rect = getDisplayRect();
        if (rect != null && rect.contains(x, y)) {
            // Fractions of the shown image: with left 0 and width 400, a tap at x = 100 reports
            // 0.25.
            photoTapListener.onPhotoTap(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
        } else {
            photoTapListener.onOutsidePhotoTap();
        }
    }

    private RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) return null;
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Keeps the image inside the view (centred where it is smaller) and shows the matrix. */
    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            float vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
            float vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
            // Smaller than the area: centre it; larger: close any gap at an edge. With width 400,
            // a 300-wide image at left 20 moves (400 - 300) / 2 - 20 = 30, and an 800-wide one at
            // left 50 moves -50.
            float dx = rect.width() <= vw ? (vw - rect.width()) / 2 - rect.left
                    : rect.left > 0 ? -rect.left : rect.right < vw ? vw - rect.right : 0;
            float dy = rect.height() <= vh ? (vh - rect.height()) / 2 - rect.top
                    : rect.top > 0 ? -rect.top : rect.bottom < vh ? vh - rect.bottom : 0;
            // The correction goes into suppMatrix so later drags and zooms start from the clamped
            // place, then drawMatrix is rebuilt to include it.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        imageView.setImageMatrix(drawMatrix);
    }

    public interface OnPhotoTapListener {
        /** x and y are fractions (0 to 1) of the shown image. */
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }
}
