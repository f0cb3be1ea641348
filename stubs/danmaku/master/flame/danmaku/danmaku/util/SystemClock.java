// Stand-in for DanmakuFlameMaster: the clock that danmaku times are read from.
package master.flame.danmaku.danmaku.util;

public class SystemClock {
    public static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }
}
