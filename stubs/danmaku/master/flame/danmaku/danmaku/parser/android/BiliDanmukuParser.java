// Stand-in for DanmakuFlameMaster: reads danmakus from Bilibili XML, <d p="seconds,type,size,colour,...">text</d>.
package master.flame.danmaku.danmaku.parser.android;

import android.util.Log;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class BiliDanmukuParser extends BaseDanmakuParser {
    @Override
    protected Danmakus parse() {
        Danmakus result = new Danmakus();
        if (mDataSource == null || !(mDataSource.data() instanceof InputStream)) return result;
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setInput((InputStream) mDataSource.data(), "UTF-8");
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event != XmlPullParser.START_TAG || !"d".equals(xml.getName())) continue;
                String[] p = String.valueOf(xml.getAttributeValue(null, "p")).split(",");
                String text = xml.nextText();
                if (p.length < 4) continue;
                BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(Integer.parseInt(p[1]));
                if (item == null) continue;
                item.setTime((long) (Float.parseFloat(p[0]) * 1000));
                // The size is used as written, unlike DanmakuFlameMaster's parser, which scales it
                // by the display density.
                item.textSize = Float.parseFloat(p[2]);
                item.textColor = (int) (0xff000000L | Long.parseLong(p[3]));
                item.text = text;
                result.addItem(item);
            }
        } catch (Exception e) {
            Log.w("BiliDanmukuParser", "stopped at bad data", e);
        }
        return result;
    }
}
