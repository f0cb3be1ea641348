// Stand-in for DanmakuFlameMaster: a view that keeps the danmakus handed to it and moves them across itself
// on its own clock, each drawn by the context's cache stuffer (as plain text without one).
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.SystemClock;

public class DanmakuView extends View implements IDanmakuView {
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Items waiting for their time or on screen, by time. */
    private final Danmakus danmakus = new Danmakus();
    /** Items on screen and the line each one holds. */
    private final Map<BaseDanmaku, Integer> lines = new IdentityHashMap<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final Paint fpsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private DanmakuContext context;
    private boolean prepared, started, paused, showFps;
    /** Clock time at play time 0. */
    private long startUptime;
    private long lastFrame;
    private int nextIndex;
    private float lineHeight;

    public DanmakuView(Context context) {
        super(context);
        fpsPaint.setColor(Color.RED);
        fpsPaint.setTextSize(30);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the parser's items and the settings, then tells the callback that it is prepared. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        context = config;
        parser.setConfig(config);
        // The parser's items are read here at once, on the calling thread, whereas
        // DanmakuFlameMaster loads them on its own drawing thread.
        for (BaseDanmaku item : new ArrayList<>(parser.getDanmakus().getCollection())) addDanmaku(item);
        prepared = true;
        main.post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void showFPS(boolean show) {
        showFps = show;
        invalidate();
    }

    /** Items are drawn from their views each frame here, so there is no cache to switch. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    public void start() {
        timer.currMillisecond = 0;
        startUptime = SystemClock.uptimeMillis();
        started = true;
        paused = false;
        invalidate();
    }

    public long getCurrentTime() {
        if (started && !paused) timer.currMillisecond = SystemClock.uptimeMillis() - startUptime;
        return timer.currMillisecond;
    }

    /** Keeps the item until its time has come and gone; ignored before prepare. */
    public void addDanmaku(BaseDanmaku item) {
        if (context == null) return;
        item.index = nextIndex++;
        item.setTimer(timer);
        danmakus.addItem(item);
        BaseCacheStuffer stuffer = context.getCacheStuffer();
        if (stuffer != null) stuffer.prepare(item, false);
        postInvalidate();
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        if (!started || paused) return;
        getCurrentTime();
        paused = true;
    }

    public void resume() {
        if (!started || !paused) return;
        startUptime = SystemClock.uptimeMillis() - timer.currMillisecond;
        paused = false;
        invalidate();
    }

    /** Stops and lets go of every item. */
    public void release() {
        started = false;
        prepared = false;
        main.removeCallbacksAndMessages(null);
        BaseCacheStuffer stuffer = context == null ? null : context.getCacheStuffer();
        if (stuffer != null) {
            for (BaseDanmaku item : danmakus.getCollection()) stuffer.releaseResource(item);
        }
        danmakus.getCollection().clear();
        lines.clear();
        invalidate();
    }

    @Override
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        if (remeasure) item.paintWidth = -1;
        postInvalidate();
    }

    /**
     * Timing, placing and drawing all run here on the UI thread each frame, and updateTimer,
     * danmakuShown and drawingFinished are called from here too; DanmakuFlameMaster's view does
     * this work on its own drawing thread through DrawHandler.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started || context == null) return;
        long now = getCurrentTime();
        if (callback != null) callback.updateTimer(timer);
        BaseCacheStuffer stuffer = context.getCacheStuffer();
        AndroidDisplayer.DisplayerConfig config = context.mDisplayerConfig;
        boolean hadItems = danmakus.size() > 0;
        for (Iterator<BaseDanmaku> it = danmakus.getCollection().iterator(); it.hasNext(); ) {
            BaseDanmaku item = it.next();
            if (item.getActualTime() > now) break;
            Integer line = lines.get(item);
            if (item.isTimeOut() || line == null && context.isDuplicateMergingEnabled() && shownText(item)) {
                it.remove();
                lines.remove(item);
                if (stuffer != null) stuffer.releaseResource(item);
                continue;
            }
            TextPaint paint = config.getPaint(item, context.scaleTextSize);
            if (item.paintWidth < 0) {
                if (stuffer != null) {
                    stuffer.measure(item, paint, false);
                } else {
                    item.paintWidth = paint.measureText(String.valueOf(item.text)) + 2 * item.padding;
                    item.paintHeight = paint.getFontSpacing() + 2 * item.padding;
                }
            }
            lineHeight = Math.max(lineHeight, item.paintHeight);
            if (line == null) {
                line = pickLine(item, now);
                if (line == null) continue;
                lines.put(item, line);
                if (callback != null) callback.danmakuShown(item);
            }
            float left = left(item, now);
            float top = item.getType() == BaseDanmaku.TYPE_FIX_BOTTOM ? getHeight() - (line + 1) * lineHeight : line * lineHeight;
            if (stuffer != null) {
                stuffer.drawDanmaku(item, canvas, left, top, false, config);
            } else {
                canvas.drawText(String.valueOf(item.text), left + item.padding, top + item.padding - paint.ascent(), paint);
            }
        }
        long frame = SystemClock.uptimeMillis();
        if (showFps && lastFrame > 0 && frame > lastFrame) {
            canvas.drawText(String.format(Locale.US, "fps %.1f", 1000f / (frame - lastFrame)), 10, getHeight() - 10, fpsPaint);
        }
        lastFrame = frame;
        if (hadItems && danmakus.size() == 0 && callback != null) callback.drawingFinished();
        if (!paused && danmakus.size() > 0) postInvalidateOnAnimation();
    }

    private boolean shownText(BaseDanmaku item) {
        for (BaseDanmaku other : lines.keySet()) {
            if (String.valueOf(other.text).equals(String.valueOf(item.text))) return true;
        }
        return false;
    }

    /** A line for the item, or null while every line it may use is taken and overlapping is prevented. */
    private Integer pickLine(BaseDanmaku item, long now) {
        int type = item.getType();
        int count = context.getMaximumLines(type);
        if (count <= 0) count = Math.max(1, (int) (getHeight() / Math.max(1f, lineHeight)));
        for (int line = 0; line < count; line++) {
            if (isFree(type, line, now)) return line;
        }
        return context.isOverlappingPrevented(type) ? null : item.index % count;
    }

    /** A scrolling line is free once the last item on it has fully come in; a fixed line once it is empty. */
    private boolean isFree(int type, int line, long now) {
        for (Map.Entry<BaseDanmaku, Integer> entry : lines.entrySet()) {
            BaseDanmaku other = entry.getKey();
            if (entry.getValue() != line || other.getType() != type) continue;
            float left = left(other, now);
            if (type == BaseDanmaku.TYPE_SCROLL_RL && left + other.paintWidth > getWidth()) return false;
            if (type == BaseDanmaku.TYPE_SCROLL_LR && left < 0) return false;
            if (type != BaseDanmaku.TYPE_SCROLL_RL && type != BaseDanmaku.TYPE_SCROLL_LR) return false;
        }
        return true;
    }

    private float left(BaseDanmaku item, long now) {
        float progress = (now - item.getActualTime()) / (float) item.duration;
        switch (item.getType()) {
            case BaseDanmaku.TYPE_SCROLL_RL:
                return getWidth() - (getWidth() + item.paintWidth) * progress;
            case BaseDanmaku.TYPE_SCROLL_LR:
                return -item.paintWidth + (getWidth() + item.paintWidth) * progress;
            default:
                return (getWidth() - item.paintWidth) / 2;
        }
    }
}
