/*
 * Marks a system notice as custom attachment type 101 with no payload. It packs an empty JSON
 * object and ignores incoming data.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 通知
 */
public class SystemNoticeAttachment extends CustomAttachment {


    public SystemNoticeAttachment() {
        super(101);
    }

    @Override
    protected JSONObject packData() {
        return new JSONObject();
    }

    @Override
    protected void parseData(JSONObject data) {

    }

}
