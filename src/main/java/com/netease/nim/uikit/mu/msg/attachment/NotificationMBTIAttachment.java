/*
 * Sends and receives a NotificationTextAttachment.NotificationText payload under type code 31,
 * reusing that nested payload type instead of defining its own. The payload constructor stores the
 * object and its JSON for packData. parseData rebuilds the object from incoming JSON without
 * touching the stored JSON.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

public class NotificationMBTIAttachment extends CustomAttachment {
    private String mNotificationTextJson;

    private NotificationTextAttachment.NotificationText mNotificationText;

    public NotificationMBTIAttachment() {
        super(31);
    }

    public NotificationMBTIAttachment(NotificationTextAttachment.NotificationText notificationText) {
        super(31);
        this.mNotificationText = notificationText;
        this.mNotificationTextJson = JsonParser.object2Json(notificationText);
    }

    public NotificationTextAttachment.NotificationText getNotificationText() {
        return mNotificationText;
    }

    @Override
    protected void parseData(JSONObject data) {
        mNotificationText = data.toJavaObject(NotificationTextAttachment.NotificationText.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mNotificationTextJson);
    }
}
