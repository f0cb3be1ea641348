// Stand-in for DanmakuFlameMaster: measures and draws one danmaku.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    /** Hooks around drawing; this stand-in calls none. */
    public abstract static class Proxy {
    }

    /** Sets the item's paintWidth and paintHeight. */
    public abstract void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread);

    public abstract void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, boolean fromWorkerThread, AndroidDisplayer.DisplayerConfig displayerConfig);

    /** Called once the item has left the view. */
    public void releaseResource(BaseDanmaku danmaku) {
    }

    /** Called when the item is handed to the view, before it is shown. */
    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
    }
}
