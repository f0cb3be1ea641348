/*
 * Carries a confession sent from one chat room user to another under type code 102. The data
 * constructor keeps the ConfessionSend together with its JSON text, and packData turns that text
 * back into a JSONObject. When received, the instance is created empty and parseData maps the JSON
 * onto a new ConfessionSend.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class ChatRoomConfessionSendAttachment extends CustomAttachment {

    private String          mConfessionSendJson;
    private ConfessionSend  mConfessionSend;

    public ChatRoomConfessionSendAttachment(ConfessionSend confessionSend) {
        super(102);
        mConfessionSendJson = JsonParser.object2Json(confessionSend);
        mConfessionSend = confessionSend;
    }

    public ChatRoomConfessionSendAttachment() {
        super(102);
    }

    @Override
    protected void parseData(JSONObject data) {
        mConfessionSend = data.toJavaObject(ConfessionSend.class);
    }

    public ConfessionSend getConfessionSend() {
        return mConfessionSend;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mConfessionSendJson);
    }

    /**
     * Has the same two user fields as the agree and refuse payloads, read under the keys sendUser
     * and toUser. A missing key leaves its field null.
     */
    public static class ConfessionSend implements Serializable {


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
