// Stand-in for BlurView: shows a blurred copy of the part of a root view that lies under it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private float radius = 16f;
    private Bitmap blurred;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ViewTreeObserver.OnPreDrawListener capture = () -> {
        if (!capturing && isShown()) update();
        return true;
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs what root draws under this view, before each frame. */
    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (this.algorithm != null) this.algorithm.destroy();
        this.root = rootView;
        this.algorithm = algorithm;
        if (isAttachedToWindow()) getViewTreeObserver().addOnPreDrawListener(capture);
        invalidate();
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    private void update() {
        if (root == null || algorithm == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.max(1f, algorithm.scaleFactor());
        int w = Math.max(1, (int) (getWidth() / scale)), h = Math.max(1, (int) (getHeight() / scale));
        // A new bitmap is made on every capture here, while the library reuses its bitmap between
        // frames until the size changes.
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        int[] mine = new int[2], theirs = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(theirs);
        canvas.scale(1f / scale, 1f / scale);
        canvas.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = algorithm.blur(picture, radius);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return;
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (root != null) getViewTreeObserver().addOnPreDrawListener(capture);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(capture);
        super.onDetachedFromWindow();
    }
}
