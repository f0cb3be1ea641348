/*
 * Wraps a super-like notice as custom attachment type 22, with a Data payload holding text and an
 * icon. The Data constructor keeps both the object and its JSON string. packData rebuilds a
 * JSONObject from that stored string, while parseData fills the Data object from incoming JSON.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

/**
 * APP超级赞通知
 */
public class SuperLikeAttachment extends CustomAttachment {


    private Data mNotificationText;
    /**
     * JSON text of the Data passed to the constructor. packData parses this string rather than
     * serializing the current object.
     */
    private String mNotificationTextJson;

    public SuperLikeAttachment() {
        super(22);
    }

    public SuperLikeAttachment(Data pData) {
        super(22);
        mNotificationText = pData;
        mNotificationTextJson = JsonParser.object2Json(pData);
    }

    public Data getData() {
        return mNotificationText;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Keys in the incoming JSON are mapped onto text and icon by fastjson's bean conversion.
        mNotificationText = data.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mNotificationTextJson);
    }

    public static class Data implements Serializable {

        String text;

        String icon;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
