/*
 * Carries a face-match result of type 24: a title, a description, two avatars and a similarity
 * value. The data constructor stores the Data and its JSON text, and packData reparses that text.
 * parseData builds a fresh Data from incoming JSON through fastjson.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

/**
 * Face匹配
 */
public class FaceMatchAttachment extends CustomAttachment {

    /**
     * Holds the Data object. parseData replaces it, while mNotificationTextJson is set only by the
     * data constructor.
     */
    private Data mNotificationText;
    private String mNotificationTextJson;

    public FaceMatchAttachment() {
        super(24);
    }

    public FaceMatchAttachment(Data data) {
        super(24);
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

        // 标题
        private String title;
        private String desc;
        /**
         * Kept as strings under the keys avatar1 and avatar2, with no check on their form.
         */
        private String avatar1;
        private String avatar2;
        // 相似度
        private String similarity;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAvatar1() {
            return avatar1;
        }

        public void setAvatar1(String avatar1) {
            this.avatar1 = avatar1;
        }

        public String getAvatar2() {
            return avatar2;
        }

        public void setAvatar2(String avatar2) {
            this.avatar2 = avatar2;
        }

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
