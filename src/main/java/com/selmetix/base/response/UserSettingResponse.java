/*
 * Holds a settings reply whose items object carries the avatar face-match flag and an int
 * index_btn value.
 */
package com.selmetix.base.response;

import java.io.Serializable;

public class UserSettingResponse extends BaseResponse {
    private Items items;

    /**
     * Static and Serializable, so it can be created on its own and passed wherever Serializable is
     * required.
     */
    public static class Items implements Serializable{
        private boolean avatar_face_match; //是否自动跟脸匹配
        private int index_btn;

        public boolean isAvatar_face_match() {
            return avatar_face_match;
        }

        public void setAvatar_face_match(boolean avatar_face_match) {
            this.avatar_face_match = avatar_face_match;
        }

        public int getIndex_btn() {
            return index_btn;
        }

        public void setIndex_btn(int index_btn) {
            this.index_btn = index_btn;
        }
    }

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }
}
