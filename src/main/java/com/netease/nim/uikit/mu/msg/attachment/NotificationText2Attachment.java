/*
 * Carries a NotificationText payload of an operation label, a message and a RouteBean as a custom
 * attachment with type code 10. The payload constructor keeps both the object and JSON text made
 * from it, and packData parses that text. The no-arg constructor serves received messages, where
 * parseData binds the keys operation_name, msg and route onto a new NotificationText through its
 * setters.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class NotificationText2Attachment extends CustomAttachment {
    private String mNotificationTextJson;

    private NotificationText mNotificationText;

    public NotificationText2Attachment() {
        super(10);
    }

    public NotificationText2Attachment(NotificationText notificationText2) {
        super(10);
        this.mNotificationText = notificationText2;
        // Serializes the field just assigned, so the JSON reflects the payload as it was at this
        // point only.
        this.mNotificationTextJson = JsonParser.object2Json(mNotificationText);
    }

    public NotificationText getNotificationText() {
        return mNotificationText;
    }

    @Override
    protected void parseData(JSONObject data) {
        mNotificationText = data.toJavaObject(NotificationText.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mNotificationTextJson);
    }

    public static class NotificationText implements Serializable {
        //operation_name 操作文案
        //msg 提示消息内容
        private String operation_name;
        private String msg;
        private RouteBean route;

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }

        public String getOperation_name() {
            return operation_name;
        }

        public void setOperation_name(String operation_name) {
            this.operation_name = operation_name;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
