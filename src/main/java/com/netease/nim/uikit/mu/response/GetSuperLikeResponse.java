/*
 * Response with its payload nested under items, which holds a super-like flag, an online value, a
 * target user id and an effect flag. Fastjson fills Items through the setters. The play_effect
 * field is bound to the JSON key is_play_effect by its annotation.
 */
package com.netease.nim.uikit.mu.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;

public class GetSuperLikeResponse extends BaseResponse {

    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {


        /**
         * is_super_like : 1
         * online : 0
         * to_uid
         * is_play_effect: bool
         */

        private boolean is_super_like;
        /**
         * Unlike the boolean flags, online is an int and reads 0 when the key is missing.
         */
        private int online;
        private String to_uid;

        /**
         * Binds this field to the JSON key is_play_effect. The field name alone differs from that
         * key, so renaming either side needs this annotation kept in step.
         */
        @JSONField(name = "is_play_effect")
        private boolean play_effect;

        public boolean isIs_super_like() {
            return is_super_like;
        }

        public void setIs_super_like(boolean is_super_like) {
            this.is_super_like = is_super_like;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public String getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(String to_uid) {
            this.to_uid = to_uid;
        }

        public boolean isPlay_effect() {
            return play_effect;
        }

        public void setPlay_effect(boolean play_effect) {
            this.play_effect = play_effect;
        }
    }
}
