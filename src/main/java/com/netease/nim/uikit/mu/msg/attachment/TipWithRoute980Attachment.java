/*
 * Carries a tip of type 36 whose Data holds a title, content, a list of replacement strings with a
 * color, a button label with a color, and a route. parseData maps incoming JSON onto Data with
 * fastjson. packData serializes that same Data object back through JsonParser, so whatever
 * parseData stored is what gets packed. Nothing else writes the payload.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;
import java.util.List;

public class TipWithRoute980Attachment extends CustomAttachment {

    /**
     * Stays null until parseData runs, so before that getData returns null and packData is handed
     * null.
     */
    private Data value =null;


    public TipWithRoute980Attachment() {
        super(36);
    }

    @Override
    protected void parseData(JSONObject data) {
        // JSON keys are matched to Data's properties, which keep underscore-style names such as
        // replace_content and button_content_color.
        value = data.toJavaObject(TipWithRoute980Attachment.Data.class);
    }

    @Override
    protected JSONObject packData() {
        return JsonParser.object2JsonObject(value);
    }


    public Data getData() {
        return value;
    }



    /**
     * Plain bean with a getter and setter for every field, read and written by the JSON mapping in
     * parseData and packData.
     */
    public static class Data  implements Serializable {
        private String content;
        private String title;
        private List<String> replace_content;
        private String replace_content_color;
        private String button_content;
        private String button_content_color;
        /**
         * Nested object, converted by the same JSON mapping as the surrounding fields.
         */
        private RouteBean route;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getReplace_content() {
            return replace_content;
        }

        public void setReplace_content(List<String> replace_content) {
            this.replace_content = replace_content;
        }

        public String getReplace_content_color() {
            return replace_content_color;
        }

        public void setReplace_content_color(String replace_content_color) {
            this.replace_content_color = replace_content_color;
        }

        public String getButton_content() {
            return button_content;
        }

        public void setButton_content(String button_content) {
            this.button_content = button_content;
        }

        public String getButton_content_color() {
            return button_content_color;
        }

        public void setButton_content_color(String button_content_color) {
            this.button_content_color = button_content_color;
        }

        public RouteBean getRoute() {
            return route;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }
    }
}
