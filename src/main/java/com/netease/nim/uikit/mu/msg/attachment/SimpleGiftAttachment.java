/*
 * Carries one gift as the payload of a custom message, with fastjson mapping between the JSON
 * object and the Gift bean in both directions. parseData replaces the held gift with a freshly
 * bound one, packData serializes it back, and getGift exposes it to readers. Snake_case names such
 * as g_id and special_url are the JSON keys themselves, because fastjson binds through the
 * matching getters and setters, so renaming them changes the wire format. The type number passed
 * to the parent is 1.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

/**
 * Type 1: a gift sent in the chat.
 */
public class SimpleGiftAttachment extends CustomAttachment {

    /**
     * Named data but read through getGift; null until the Gift constructor or parseData sets it.
     */
    private Gift data;

    public SimpleGiftAttachment() {
        super(1);
    }

    public SimpleGiftAttachment(Gift data) {
        super(1);
        this.data = data;
    }

    public Gift getGift() {
        return data;
    }

    @Override
    protected void parseData(JSONObject json) {
        data = json.toJavaObject(Gift.class);
    }

    @Override
    protected JSONObject packData() {
        // Returns null instead of an empty object when no gift is held.
        return data == null ? null : (JSONObject) JSON.toJSON(data);
    }

    public static class Gift implements Serializable {
        private String id;
        /**
         * Two identifiers live side by side: id as text and g_id as a number, each filled from its
         * own key.
         */
        private int g_id;
        private String pic;
        private String title;
        private String special_url;
        /**
         * num is 0 when the JSON has no num key.
         */
        private int num;
        private String desc;
        private String user_desc;
        private String gift_desc;
        private User user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getG_id() {
            return g_id;
        }

        public void setG_id(int g_id) {
            this.g_id = g_id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSpecial_url() {
            return special_url;
        }

        public void setSpecial_url(String special_url) {
            this.special_url = special_url;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public void setUser_desc(String user_desc) {
            this.user_desc = user_desc;
        }

        public String getGift_desc() {
            return gift_desc;
        }

        public void setGift_desc(String gift_desc) {
            this.gift_desc = gift_desc;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }
    }

    public static class User implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
