/*
 * Carries a chat room text message that belongs to a user, as a type 200 attachment. Outgoing
 * instances cache the Data as JSON text in the constructor so packData can reparse it. Incoming
 * instances are filled by parseData, which maps the JSON onto a new Data.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.mu.bean.LiveBaseUser;
import com.selmetix.base.utils.JsonParser;

import java.io.Serializable;

//    "type": 200,//文本
//            "data": {
//                        "user": {}, //属于谁
//                "content": "文案"
//    }
public class ChatRoomAudioTextAttachment extends CustomAttachment {

    /**
     * Written only in the data constructor; parseData leaves it untouched.
     */
    private String mJsonData;
    private Data mData;

    public ChatRoomAudioTextAttachment(Data data) {
        super(200);
        mJsonData = JsonParser.object2Json(data);
        mData = data;
    }

    public ChatRoomAudioTextAttachment() {
        super(200);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Keys missing from the JSON leave the matching Data fields null.
        mData = data.toJavaObject(Data.class);
    }

    public Data getData() {
        return mData;
    }

    @Override
    protected JSONObject packData() {
        return JSONObject.parseObject(mJsonData);
    }

    public static class Data implements Serializable {

        private LiveBaseUser user;
        private String content;

        public LiveBaseUser getUser() {
            return user;
        }

        public void setUser(LiveBaseUser user) {
            this.user = user;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
