// Stand-in for DanmakuFlameMaster: danmakus ordered by time.
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class Danmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    public boolean addItem(BaseDanmaku item) {
        int i = items.size();
        while (i > 0 && items.get(i - 1).getActualTime() > item.getActualTime()) i--;
        items.add(i, item);
        // Always true, even when re-adding an item the library would refuse.
        return true;
    }

    public boolean removeItem(BaseDanmaku item) {
        return items.remove(item);
    }

    public int size() {
        return items.size();
    }

    public List<BaseDanmaku> getCollection() {
        return items;
    }
}
