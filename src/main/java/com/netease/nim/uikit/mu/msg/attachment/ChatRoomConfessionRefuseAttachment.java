/*
 * Carries a refused confession between two chat room users under type code 104. Built with a
 * ConfessionRefuse, it keeps the object and its JSON text, and packData reparses that text on
 * send. Built empty, it receives its payload from parseData, which converts the incoming JSON into
 * a new ConfessionRefuse.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

public class ChatRoomConfessionRefuseAttachment extends CustomAttachment {

    private String mConfessionRefuseJson;
    private ConfessionRefuse mConfessionRefuse;

    public ChatRoomConfessionRefuseAttachment(ConfessionRefuse confessionRefuse) {
        super(104);
        mConfessionRefuseJson = JsonParser.object2Json(confessionRefuse);
        mConfessionRefuse = confessionRefuse;
    }

    public ChatRoomConfessionRefuseAttachment() {
        super(104);
    }

    @Override
    protected void parseData(JSONObject data) {
        mConfessionRefuse = data.toJavaObject(ConfessionRefuse.class);
    }

    public ConfessionRefuse getConfessionRefuse() {
        return mConfessionRefuse;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mConfessionRefuseJson);
    }

    /**
     * Holds sendUser and toUser, which fastjson reads under those exact keys. Either one stays
     * null if the incoming JSON lacks it.
     */
    public static class ConfessionRefuse implements Serializable {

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
