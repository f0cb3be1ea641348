package com.selmetix.base.response;

/**
 * The answer to saving profile fields. avatar_face_match: the new avatar must still pass a face check; msg explains a rejection.
 */
public class EditInfoResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * What saving the fields led to.
     */
    public static class Items implements java.io.Serializable {
        private boolean avatar_face_match;
        private String msg;

        public boolean isAvatar_face_match() {
            return avatar_face_match;
        }

        public void setAvatar_face_match(boolean avatar_face_match) {
            this.avatar_face_match = avatar_face_match;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
