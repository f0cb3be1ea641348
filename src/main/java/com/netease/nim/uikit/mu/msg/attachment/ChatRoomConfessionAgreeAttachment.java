/*
 * Carries an accepted confession between two chat room users as a type 103 attachment. The data
 * constructor stores the ConfessionAgree and its JSON text, and packData parses that text back for
 * sending. An empty instance is filled by parseData, which maps incoming JSON onto a new
 * ConfessionAgree.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class ChatRoomConfessionAgreeAttachment extends CustomAttachment {

    private String mConfessionAgreeJson;
    private ConfessionAgree mConfessionAgree;

    public ChatRoomConfessionAgreeAttachment(ConfessionAgree confessionAgree) {
        super(103);
        mConfessionAgreeJson = JsonParser.object2Json(confessionAgree);
        mConfessionAgree = confessionAgree;
    }

    public ChatRoomConfessionAgreeAttachment() {
        super(103);
    }

    @Override
    protected void parseData(JSONObject data) {
        mConfessionAgree = data.toJavaObject(ConfessionAgree.class);
    }

    public ConfessionAgree getConfessionAgree() {
        return mConfessionAgree;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mConfessionAgreeJson);
    }

    /**
     * Pairs the sending user with the target user. The refuse and send payloads have the same two
     * fields, but they are separate classes, so one cannot stand in for another.
     */
    public static class ConfessionAgree implements Serializable {

        private LiveBaseUser   sendUser;
        private LiveBaseUser     toUser;

        public LiveBaseUser getSendUser() {
            return sendUser;
        }

        public void setSendUser(LiveBaseUser sendUser) {
            this.sendUser = sendUser;
        }

        public LiveBaseUser getToUser() {
            return toUser;
        }

        public void setToUser(LiveBaseUser toUser) {
            this.toUser = toUser;
        }
    }
}
