// Stand-in for DanmakuFlameMaster: the text look (style and paint) that danmakus are drawn with.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class AndroidDisplayer {
    public static class DisplayerConfig {
        public static final int DANMAKU_STYLE_NONE = 0;
        public static final int DANMAKU_STYLE_SHADOW = 1;
        public static final int DANMAKU_STYLE_STROKEN = 2;

        public final TextPaint PAINT = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        private float outline;

        /** Shadow and stroke styles give the text a dark outline of the first value's width. */
        void setStyle(int style, float... values) {
            boolean lined = style == DANMAKU_STYLE_SHADOW || style == DANMAKU_STYLE_STROKEN;
            outline = lined && values.length > 0 ? values[0] : 0;
        }

        /** The paint for one item: its colour and its size times the scale. */
        public TextPaint getPaint(BaseDanmaku danmaku, float scale) {
            PAINT.setColor(danmaku.textColor);
            PAINT.setTextSize((danmaku.textSize > 0 ? danmaku.textSize : 25f) * scale);
            if (outline > 0) {
                PAINT.setShadowLayer(outline, 0, 0, danmaku.textShadowColor != 0 ? danmaku.textShadowColor : Color.BLACK);
            } else {
                PAINT.clearShadowLayer();
            }
            return PAINT;
        }
    }
}
