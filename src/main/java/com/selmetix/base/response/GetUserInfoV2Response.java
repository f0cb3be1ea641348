/*
 * Holds one user's profile answer in a nested Items bean: identity fields plus two status ints.
 * The codes for friend_status are given above, and apply_status is a separate int.
 */
package com.selmetix.base.response;

/**
 * A user as /user_info answers; the chat page only reads the friend status (0 none, 1 asked, 2 friends).
 */
public class GetUserInfoV2Response extends BaseResponse {
    /**
     * Null when the answer has no items.
     */
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The user and his relation to me.
     */
    public static class Items implements java.io.Serializable {
        private String uid;
        private String name;
        private String avatar;
        /**
         * Gender is kept as raw text rather than an enum, so any check compares strings.
         */
        private String gender;
        /**
         * An absent field reads as 0, the same value as "none".
         */
        private int friend_status;
        /**
         * Kept apart from friend_status; it also reads as 0 when absent.
         */
        private int apply_status;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public int getFriend_status() {
            return friend_status;
        }

        public void setFriend_status(int friend_status) {
            this.friend_status = friend_status;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }
    }
}
