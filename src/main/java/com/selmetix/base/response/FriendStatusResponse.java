/*
 * Holds the state of one friend request in a nested Items bean. apply_status uses the codes given
 * above, while friend_status is a separate int.
 */
package com.selmetix.base.response;

/**
 * The state of a friend request (apply_status: 0 waiting, 1 agreed, 2 refused).
 */
public class FriendStatusResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The friend request.
     */
    public static class Items implements java.io.Serializable {
        private String apply_id;
        /**
         * An absent field reads as 0, the same value as waiting, so a missing status cannot be
         * told apart from a pending one.
         */
        private int apply_status;
        /**
         * Kept apart from apply_status; it also reads as 0 when absent.
         */
        private int friend_status;

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
        }

        public int getApply_status() {
            return apply_status;
        }

        public void setApply_status(int apply_status) {
            this.apply_status = apply_status;
        }

        public int getFriend_status() {
            return friend_status;
        }

        public void setFriend_status(int friend_status) {
            this.friend_status = friend_status;
        }
    }
}
