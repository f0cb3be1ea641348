/*
 * Marks a custom message with type code 13 that carries no fields: packData sends an empty JSON
 * object and parseData ignores whatever arrives.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class FriendRefuseAttachment extends CustomAttachment {

    public FriendRefuseAttachment() {
        super(13);
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {

    }
}
