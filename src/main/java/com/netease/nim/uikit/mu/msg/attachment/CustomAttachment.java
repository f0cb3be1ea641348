/*
 * Base for the attachments in this package. It keeps a type code, passes non-null incoming JSON to
 * parseData, and for toJson hands the type and the result of packData to
 * CustomAttachParser.packData.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mu.msg.CustomAttachParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件基类
 */
public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    /**
     * The constructor is package-private, so only classes in this package can extend this class.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * A null object is ignored, so the subclass fields keep their defaults.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
