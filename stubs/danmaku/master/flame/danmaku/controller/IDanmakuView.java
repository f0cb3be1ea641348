// Stand-in for DanmakuFlameMaster: a view that shows danmakus.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public interface IDanmakuView {
    /** Draws the item again; remeasure also lays it out again (its content changed size). */
    void invalidateDanmaku(BaseDanmaku item, boolean remeasure);
}
