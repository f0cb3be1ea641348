/*
 * Carries a tip of type 33 whose only payload is a string stored under the key content, which
 * parseData reads and packData writes back.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;

public class TipWithNoVipAttachment extends CustomAttachment {

    public static final String tip = "开通会员享受无限畅聊";
    private String content;

    public TipWithNoVipAttachment() {
        super(33);
    }

    @Override
    protected void parseData(JSONObject data) {
        content=data.getString("content");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("content", content);
        return data;
    }

    public String getContent(){
        return content;
    }

    /**
     * Joins content and the fixed tip with a full-width comma. A null content becomes the literal
     * text null before the comma.
     */
    public String getAllContent(){
        return content+"，"+tip;
    }
}
