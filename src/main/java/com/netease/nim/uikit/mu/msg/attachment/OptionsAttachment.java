/*
 * Wraps one Data bean that fastjson maps to and from the message's data object; code 23 selects it
 * in CustomAttachParser. Data refers to a separate Background bean of two colour strings, declared
 * beside it rather than inside it.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * Type 23: a message with a title, options to answer with and a tail, plus an icon tip.
 */
public class OptionsAttachment extends CustomAttachment {

    private Data data;

    public OptionsAttachment() {
        super(23);
    }

    public OptionsAttachment(Data data) {
        super(23);
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    @Override
    protected void parseData(JSONObject json) {
        // fastjson fills options from a JSON array of strings. A missing key leaves it null, not
        // an empty array, so callers iterating it must check first.
        data = json.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        // A missing bean packs to null instead of an empty object.
        return data == null ? null : (JSONObject) JSON.toJSON(data);
    }

    public static class Data implements Serializable {
        private String title;
        private String[] options;
        private String tail;
        private String icon;
        private String text;
        /**
         * textColor keeps camel case in its key, unlike the Background keys.
         */
        private String textColor;
        private Background background;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String[] getOptions() {
            // Returns the array itself, so changes by a caller alter the held data.
            return options;
        }

        public void setOptions(String[] options) {
            this.options = options;
        }

        public String getTail() {
            return tail;
        }

        public void setTail(String tail) {
            this.tail = tail;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }

        public Background getBackground() {
            return background;
        }

        public void setBackground(Background background) {
            this.background = background;
        }
    }

    public static class Background implements Serializable {
        /**
         * The keys stay start_color and end_color, as fastjson derives them from the getters; both
         * are plain strings and are not parsed as colours here.
         */
        private String start_color;
        private String end_color;

        public String getStart_color() {
            return start_color;
        }

        public void setStart_color(String start_color) {
            this.start_color = start_color;
        }

        public String getEnd_color() {
            return end_color;
        }

        public void setEnd_color(String end_color) {
            this.end_color = end_color;
        }
    }
}
