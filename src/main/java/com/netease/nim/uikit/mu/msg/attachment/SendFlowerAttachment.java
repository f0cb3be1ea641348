/*
 * Carries a Flower record as a custom attachment with type code 40. The payload constructor stores
 * the Flower and, in the field named content, its JSON text, which packData parses on each call.
 * The no-arg constructor is for received messages, where parseData binds the incoming JSON onto a
 * new Flower through its setters and content stays null.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class SendFlowerAttachment extends CustomAttachment {

    /**
     * Holds the JSON text of the payload, made once at construction; getContent does not return
     * this string.
     */
    private String content;

    private Flower mFlower;

    public SendFlowerAttachment(Flower data) {
        super(40);
        this.content = JsonParser.object2Json(data);
        this.mFlower = data;
    }

    public SendFlowerAttachment() {
        super(40);
    }

    @Override
    protected void parseData(JSONObject data) {
        mFlower = data.toJavaObject(Flower.class);
    }

    /**
     * Returns mFlower rather than the content string; it is null until the payload constructor or
     * parseData sets it.
     */
    public Flower getContent() {
        return mFlower;
    }


    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(content);
    }

    public static class Flower implements Serializable {
        private String record_id;
        /**
         * 图标
         */
        private String icon;
        /**
         * 赠送对象
         */
        private String to_uid;
        /**
         * 赠送人
         */
        private String name;
        /**
         * 赠送说
         */
        private String text;
        /**
         * 赠送人头像
         */
        private String avatar;

        /**
         * 是否匿名，false非匿名
         */
        private boolean isHide;

        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isHide() {
            return isHide;
        }

        public void setHide(boolean hide) {
            isHide = hide;
        }
    }
}
