/*
 * Carries an in-room system notice of type 202, with a header, a body and a color for each. As
 * with the other attachments here, the Data given to the constructor is serialized at once and
 * packData reparses that text. parseData builds a fresh Data from incoming JSON.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

/**
 * 房间內系统提示
 */
public class ChatRoomSystemWarnAttachment extends CustomAttachment {

    /**
     * Set only by the data constructor.
     */
    private String mJsonData;
    private Data mData;

    public ChatRoomSystemWarnAttachment(Data data) {
        super(202);
        mJsonData = JsonParser.object2Json(data);
        mData = data;
    }

    public ChatRoomSystemWarnAttachment() {
        super(202);
    }

    @Override
    protected void parseData(JSONObject data) {
        mData = data.toJavaObject(Data.class);
    }

    public Data getData() {
        return mData;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mJsonData);
    }

    /**
     * header_color goes with header and content_color goes with content. All four are strings and
     * stay null when missing from the JSON.
     */
    public static class Data implements Serializable {

        private String header;
        private String content;
        private String header_color;
        private String content_color;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getHeader_color() {
            return header_color;
        }

        public void setHeader_color(String header_color) {
            this.header_color = header_color;
        }

        public String getContent_color() {
            return content_color;
        }

        public void setContent_color(String content_color) {
            this.content_color = content_color;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
