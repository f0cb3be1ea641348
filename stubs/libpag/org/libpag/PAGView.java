// Stand-in for libpag: the served view renders through its own native library, which cannot load in the JVM; this one draws a plain placeholder disc and plays for a fixed time per repeat.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PAGView extends View {
    /** How long the placeholder "plays" one repeat. */
    private static final long REPEAT_MS = 1000;
    private final List<PAGViewListener> listeners = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable end = this::onEnd;
    private String path;
    private PAGComposition composition;
    private int repeatCount = 1;
    private int scaleMode;
    private boolean playing;
    private double progress;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x66888888);
    }

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    /** False when no file stands at the path, as the served view answers for a file that it can't load. */
    public boolean setPath(String path) {
        this.path = path;
        invalidate();
        return path != null && new File(path).isFile();
    }

    public String getPath() {
        return path;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
        invalidate();
    }

    public PAGComposition getComposition() {
        return composition;
    }

    /** 0 repeats forever. */
    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    /**
     * Only stored: this stub draws the same disc whatever the progress, while libpag shows the
     * frame at that progress.
     */
    public void setProgress(double progress) {
        this.progress = progress;
    }

    public double getProgress() {
        return progress;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Only start, end and cancel reach listeners here. libpag also calls onAnimationUpdate on each
     * frame and onAnimationRepeat between repeats, and it advances the progress.
     */
    public void play() {
        if (playing) return;
        playing = true;
        for (PAGViewListener l : listeners) l.onAnimationStart(this);
        if (repeatCount > 0) postDelayed(end, REPEAT_MS * repeatCount);
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        removeCallbacks(end);
        for (PAGViewListener l : listeners) l.onAnimationCancel(this);
    }

    private void onEnd() {
        playing = false;
        for (PAGViewListener l : listeners) l.onAnimationEnd(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (path == null && composition == null) return;
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
    }
}
