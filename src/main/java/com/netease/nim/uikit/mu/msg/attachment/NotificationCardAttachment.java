/*
 * Holds one NotificationCard bean that fastjson fills from the message's data object and turns
 * back into JSON in packData. CustomAttachParser uses the no-argument constructor for code 7; the
 * other constructor wraps a bean built in code for sending.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;

import java.io.Serializable;

/**
 * Type 7: a notification card with a subject, title, subtitle, icon and the route of its action.
 */
public class NotificationCardAttachment extends CustomAttachment {

    private NotificationCard data;

    public NotificationCardAttachment() {
        super(7);
    }

    public NotificationCardAttachment(NotificationCard data) {
        super(7);
        this.data = data;
    }

    /**
     * Returns the same instance parseData set, so changes made through it show up in the next
     * packData.
     */
    public NotificationCard getNotificationCard() {
        return data;
    }

    @Override
    protected void parseData(JSONObject json) {
        // Replaces the whole bean; fields absent from the JSON stay null.
        data = json.toJavaObject(NotificationCard.class);
    }

    @Override
    protected JSONObject packData() {
        // A null bean packs to null rather than an empty object.
        return data == null ? null : (JSONObject) JSON.toJSON(data);
    }

    public static class NotificationCard implements Serializable {
        private String subject;
        private String title;
        /**
         * fastjson names properties after the getters, so these keys stay sub_title and
         * operation_name in the JSON; renaming the accessors to camel case would stop them
         * matching what arrives.
         */
        private String sub_title;
        private String operation_name;
        private String icon;
        private String pic;
        private RouteBean route;

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getOperation_name() {
            return operation_name;
        }

        public void setOperation_name(String operation_name) {
            this.operation_name = operation_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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
