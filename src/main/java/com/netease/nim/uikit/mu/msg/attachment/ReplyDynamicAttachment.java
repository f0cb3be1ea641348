/*
 * Carries a reply text and a snapshot of the dynamic it answers as a custom message payload.
 * parseData binds the JSON object into Data, nesting the dynamic into Dynamic and its user into
 * UserInfo.User, and packData serializes the same bean tree back, so bean property names are the
 * JSON keys. Both constructors pass 27 to the parent; the no-argument one leaves data null until
 * parseData fills it.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selmetix.base.bean.UserInfo;

import java.io.Serializable;

/**
 * Type 27: a reply to a dynamic, with the dynamic it answers.
 */
public class ReplyDynamicAttachment extends CustomAttachment {

    private Data data;

    public ReplyDynamicAttachment() {
        super(27);
    }

    public ReplyDynamicAttachment(Data data) {
        super(27);
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    @Override
    protected void parseData(JSONObject json) {
        data = json.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        // A missing data gives a null payload, not an empty JSON object.
        return data == null ? null : (JSONObject) JSON.toJSON(data);
    }

    public static class Data implements Serializable {
        private String reply;
        private Dynamic dynamic;

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public Dynamic getDynamic() {
            return dynamic;
        }

        public void setDynamic(Dynamic dynamic) {
            this.dynamic = dynamic;
        }
    }

    public static class Dynamic implements Serializable {
        private String id;
        private String pic;
        /**
         * type is kept as the raw number from the JSON; a missing key leaves it 0.
         */
        private int type;
        private String title;
        /**
         * time stays text as received; nothing here parses it.
         */
        private String time;
        private UserInfo.User user;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public UserInfo.User getUser() {
            return user;
        }

        public void setUser(UserInfo.User user) {
            this.user = user;
        }
    }
}
