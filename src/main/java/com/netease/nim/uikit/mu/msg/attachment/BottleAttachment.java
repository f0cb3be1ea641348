/*
 * Keeps the raw JSON of a type 0 attachment as a string. parseData serializes the incoming object
 * to text, and packData parses it back, giving null instead of throwing when the text cannot be
 * parsed.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class BottleAttachment extends CustomAttachment {

    private String content;

    public BottleAttachment() {
        super(0);
    }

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
