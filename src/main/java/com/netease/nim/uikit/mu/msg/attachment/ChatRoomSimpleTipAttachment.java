/*
 * Carries one chat-room tip as a SimpleTip bean, which fastjson fills from the message's data
 * object and turns back into JSON for sending. SimpleTip nests a TextStyle for the coloured range
 * and a LiveBaseUser for the member.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;

import java.io.Serializable;

/**
 * Type 121: a short chat-room tip about a member (joined, asked for the mic...), with a coloured
 * range of its text.
 */
public class ChatRoomSimpleTipAttachment extends CustomAttachment {

    private SimpleTip simpleTip;

    public ChatRoomSimpleTipAttachment() {
        // 121 matches this class's key in CustomAttachParser.TYPES.
        super(121);
    }

    public SimpleTip getSimpleTip() {
        return simpleTip;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Maps the whole data object by property name, so the JSON keys are operationType,
        // content, style and user; keys with no matching setter are ignored.
        simpleTip = data.toJavaObject(SimpleTip.class);
    }

    @Override
    protected JSONObject packData() {
        // Returns null when nothing was parsed or set, rather than an empty object.
        return simpleTip == null ? null : (JSONObject) JSON.toJSON(simpleTip);
    }

    public static class SimpleTip implements Serializable {
        /**
         * operationType is kept as a plain string; no set of values is checked here.
         */
        private String operationType;
        private String content;
        private TextStyle style;
        private LiveBaseUser user;

        public String getOperationType() {
            return operationType;
        }

        public void setOperationType(String operationType) {
            this.operationType = operationType;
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

        public LiveBaseUser getUser() {
            return user;
        }

        public void setUser(LiveBaseUser user) {
            this.user = user;
        }
    }

    /**
     * The colour of the characters from startIndex to endIndex.
     */
    public static class TextStyle implements Serializable {
        private String color;
        /**
         * Both indexes are 0 when the JSON omits them, and nothing here relates them to the length
         * of content.
         */
        private int startIndex;
        private int endIndex;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(int startIndex) {
            this.startIndex = startIndex;
        }

        public int getEndIndex() {
            return endIndex;
        }

        public void setEndIndex(int endIndex) {
            this.endIndex = endIndex;
        }
    }
}
