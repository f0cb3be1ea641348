/*
 * Models the response listing users to say hi to, plus a Parcelable holder for hi message
 * settings. fastjson fills Items from the JSON items member and maps chat_list and
 * chat_default_content onto renamed fields. HiSettingsInfo carries the message text and sample
 * lines between Android components through a Parcel.
 */
package com.mt.marryyou.module.msg.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class HiUsersResponse extends BaseResponse {

    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Fields without a JSONField annotation bind through their getters and setters to JSON keys of
     * the same name, such as chat_content and is_chat.
     */
    public static class Items implements Serializable {
        @JSONField(name = "chat_list")
        private List<UserInfo> chats;
        private String chat_content;
        private String chat_uid;
        private int is_chat;
        @JSONField(name = "chat_default_content")
        private List<String> chat_samples;

        public List<UserInfo> getChats() {
            return chats;
        }

        public void setChats(List<UserInfo> chats) {
            this.chats = chats;
        }

        public String getChat_content() {
            return chat_content;
        }

        public void setChat_content(String chat_content) {
            this.chat_content = chat_content;
        }

        public String getChat_uid() {
            return chat_uid;
        }

        public void setChat_uid(String chat_uid) {
            this.chat_uid = chat_uid;
        }

        public int getIs_chat() {
            return is_chat;
        }

        public void setIs_chat(int is_chat) {
            this.is_chat = is_chat;
        }

        public List<String> getChat_samples() {
            return chat_samples;
        }

        public void setChat_samples(List<String> chat_samples) {
            this.chat_samples = chat_samples;
        }
    }

    public static class HiSettingsInfo implements Parcelable {
        /**
         * Parcelable requires this, and it rebuilds instances through the protected Parcel
         * constructor.
         */
        public static final Creator<HiSettingsInfo> CREATOR = new Creator<HiSettingsInfo>() {
            @Override
            public HiSettingsInfo createFromParcel(Parcel in) {
                return new HiSettingsInfo(in);
            }

            @Override
            public HiSettingsInfo[] newArray(int size) {
                return new HiSettingsInfo[size];
            }
        };
        private String chat_content;
        /**
         * This uses the same JSON key as Items, so parsed settings and the list response share one
         * name for the samples.
         */
        @JSONField(name = "chat_default_content")
        private List<String> chat_samples;

        public HiSettingsInfo(String chat_content, List<String> chat_samples) {
            this.chat_content = chat_content;
            this.chat_samples = chat_samples;
        }

        /**
         * Fields are read in the order writeToParcel writes them, the text first and then the
         * string list; changing one order without the other scrambles the data.
         */
        protected HiSettingsInfo(Parcel in) {
            chat_content = in.readString();
            chat_samples = in.createStringArrayList();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(chat_content);
            // A null list is written as a marker that createStringArrayList turns back into null,
            // so null survives the round trip.
            dest.writeStringList(chat_samples);
        }

        public String getChat_content() {
            return chat_content;
        }

        public void setChat_content(String chat_content) {
            this.chat_content = chat_content;
        }

        public List<String> getChat_samples() {
            return chat_samples;
        }

        public void setChat_samples(List<String> chat_samples) {
            this.chat_samples = chat_samples;
        }
    }
}
