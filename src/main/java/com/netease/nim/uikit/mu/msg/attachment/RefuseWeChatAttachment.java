/*
 * Marks a custom message with type code 5 that has no body: packData sends an empty JSON object
 * and parseData discards incoming data.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 拒绝微信
 */
public class RefuseWeChatAttachment extends CustomAttachment {

    public RefuseWeChatAttachment() {
        super(5);
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
