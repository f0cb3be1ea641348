/*
 * Carries a Data payload holding one content string as a custom attachment with type code 21. The
 * payload constructor keeps the object plus JSON made from it for packData, and parseData rebuilds
 * the object from received JSON.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class SayHelloAttachment extends CustomAttachment {
    private String mNotificationTextJson;

    private Data mNotificationText;

    public SayHelloAttachment() {
        super(21);
    }

    public SayHelloAttachment(Data notificationText) {
        super(21);
        this.mNotificationText = notificationText;
        this.mNotificationTextJson = JsonParser.object2Json(notificationText);
    }

    /**
     * Returns the payload from whichever path set it, or null on a no-arg instance before
     * parseData.
     */
    public Data getData() {
        return mNotificationText;
    }

    @Override
    protected void parseData(JSONObject data) {
        mNotificationText = data.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mNotificationTextJson);
    }

    public static class Data implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
