// Stand-in for DanmakuFlameMaster: one danmaku, a comment shown over the picture from its time on for its duration.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;

    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public int underlineColor;
    public float textSize = -1;
    public int padding;
    public byte priority;
    public boolean isLive;
    /** The caller's own data. */
    public Object tag;
    /** Order in which the view received the item. */
    public int index;
    /** Drawn size; -1 until measured. */
    public float paintWidth = -1;
    public float paintHeight = -1;
    public final long duration;

    private final int type;
    private long time;
    private DanmakuTimer timer;

    public BaseDanmaku(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getActualTime() {
        return time;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }

    /** True once the view's time has passed the end of this item's duration. */
    public boolean isTimeOut() {
        return timer != null && timer.currMillisecond - time >= duration;
    }
}
