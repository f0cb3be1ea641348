/*
 * Wraps a NotificationText bean mapped to and from the data object by fastjson. Code 8 selects it
 * in CustomAttachParser, and the bean constructor builds one to send.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;

import java.io.Serializable;

/**
 * Type 8: a notice text with an action label, an optional picture and the action's route.
 */
public class NotificationTextAttachment extends CustomAttachment {

    private NotificationText data;

    public NotificationTextAttachment() {
        super(8);
    }

    public NotificationTextAttachment(NotificationText data) {
        super(8);
        this.data = data;
    }

    public NotificationText getNotificationText() {
        return data;
    }

    @Override
    protected void parseData(JSONObject json) {
        // Keys with no setter in the bean are dropped, and missing ones leave fields null.
        data = json.toJavaObject(NotificationText.class);
    }

    @Override
    protected JSONObject packData() {
        // Returns null, not an empty object, when no bean is held.
        return data == null ? null : (JSONObject) JSON.toJSON(data);
    }

    public static class NotificationText implements Serializable {
        private String msg;
        /**
         * The key is operation_name, with the underscore, because the property name comes from
         * getOperation_name.
         */
        private String operation_name;
        /**
         * pic is optional; it is null when the JSON has no pic key.
         */
        private String pic;
        private RouteBean route;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getOperation_name() {
            return operation_name;
        }

        public void setOperation_name(String operation_name) {
            this.operation_name = operation_name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }
    }
}
