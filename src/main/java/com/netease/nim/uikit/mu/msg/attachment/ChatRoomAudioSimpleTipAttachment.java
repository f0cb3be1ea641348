/*
 * Carries a simple tip for an audio chat room as a type 120 attachment: a user, a text, and a
 * style whose background is given by a start and an end color. The data constructor serializes the
 * SimpleTip once, and packData reparses that text for sending. parseData turns incoming JSON into
 * a SimpleTip through fastjson, nested TextStyle and BgColor objects included.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class ChatRoomAudioSimpleTipAttachment extends CustomAttachment {

    private String mSimpleTipJson;
    private SimpleTip mSimpleTip;

    public ChatRoomAudioSimpleTipAttachment(SimpleTip simpleTip) {
        super(120);
        mSimpleTipJson = JsonParser.object2Json(simpleTip);
        mSimpleTip = simpleTip;
    }

    public ChatRoomAudioSimpleTipAttachment() {
        super(120);
    }

    @Override
    protected void parseData(JSONObject data) {
        mSimpleTip = data.toJavaObject(SimpleTip.class);
    }

    public SimpleTip getSimpleTip() {
        return mSimpleTip;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mSimpleTipJson);
    }

    /**
     * Root of the payload. If the incoming JSON has no user or style, that field stays null, so
     * readers must check before using the nested values.
     */
    public static class SimpleTip implements Serializable {

        private LiveBaseUser user;
        private String content;
        private TextStyle style;

        public LiveBaseUser getUser() {
            return user;
        }

        public void setUser(LiveBaseUser user) {
            this.user = user;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public TextStyle getStyle() {
            return style;
        }

        public void setStyle(TextStyle style) {
            this.style = style;
        }
    }

    /**
     * Found under the style key. content_color and bg_color map to JSON keys of the same names
     * through the underscored getters and setters.
     */
    public static class TextStyle implements Serializable {

        private String content_color;
        private BgColor bg_color;

        public String getContent_color() {
            return content_color;
        }

        public void setContent_color(String content_color) {
            this.content_color = content_color;
        }

        public BgColor getBg_color() {
            return bg_color;
        }

        public void setBg_color(BgColor bg_color) {
            this.bg_color = bg_color;
        }
    }

    /**
     * Holds the two gradient ends, start_color and end_color, as strings. Nothing here checks that
     * they are set or well formed.
     */
    public static class BgColor implements Serializable {
        private String start_color;
        private String end_color;

        public String getStart_color() {
            return start_color;
        }

        public void setStart_color(String start_color) {
            this.start_color = start_color;
        }

        public String getEnd_color() {
            return end_color;
        }

        public void setEnd_color(String end_color) {
            this.end_color = end_color;
        }
    }
}
