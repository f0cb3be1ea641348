/*
 * Keeps any incoming payload as raw JSON text under type 0. parseData serializes the object to a
 * string, and packData parses it back, giving null when parsing throws. Its body is the same as
 * BottleAttachment.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class DefaultCustomAttachment extends CustomAttachment {

    public DefaultCustomAttachment() {
        super(0);
    }

    private String content;

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = null;
        try {
            data = JSONObject.parseObject(content);
        } catch (Exception e) {
            data = null;
        }

        return data;
    }

    public String getContent() {
        return content;
    }
}
