/*
 * Carries a notice of type 20 made of body text, a highlighted part, colors, a text size and a
 * route followed on click. When built with Data, it stores both the object and its JSON text, and
 * packData reparses that text on send. When built empty, it is filled by parseData through
 * fastjson, which creates a Data and sets only the fields present in the JSON.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

/**
 * 输入特殊关键词提示
 */
public class CautionAttachment extends CustomAttachment {

    /**
     * Holds the Data object. parseData replaces it but does not refresh mNotificationTextJson,
     * which only the data constructor writes.
     */
    private Data mNotificationText;
    private String mNotificationTextJson;

    public CautionAttachment() {
        super(20);
    }

    public CautionAttachment(Data data) {
        super(20);
        mNotificationText = data;
        mNotificationTextJson = JsonParser.object2Json(data);
    }

    public Data getData() {
        return mNotificationText;
    }

    @Override
    protected void parseData(JSONObject data) {
        mNotificationText = data.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mNotificationTextJson);
    }

    public static class Data implements Serializable {

        // 整体内容
        private String content;
        //高亮部分
        private String link_text;
        /**
         * Both colors are kept as strings, and nothing in this class checks their format.
         */
        private String link_text_color;
        private String content_color;
        /**
         * Defaults to 12 so that a payload without a text_size key still has a size, because
         * fastjson sets only the keys that are present.
         */
        private int text_size = 12;
        // 点击跳转
        private RouteBean route;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLink_text() {
            return link_text;
        }

        public void setLink_text(String link_text) {
            this.link_text = link_text;
        }

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }

        public String getLink_text_color() {
            return link_text_color;
        }

        public void setLink_text_color(String link_text_color) {
            this.link_text_color = link_text_color;
        }

        public String getContent_color() {
            return content_color;
        }

        public void setContent_color(String content_color) {
            this.content_color = content_color;
        }

        public int getText_size() {
            return text_size;
        }

        public void setText_size(int text_size) {
            this.text_size = text_size;
        }
    }
}
