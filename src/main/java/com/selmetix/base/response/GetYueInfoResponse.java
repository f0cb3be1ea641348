/*
 * Holds the 牵线 page in one nested Items bean. Both sides of the last pair reuse the same User
 * bean, so user and to_user carry the same fields. The lists and users are plain references and
 * are null when the server leaves them out.
 */
package com.selmetix.base.response;

import java.util.List;

/**
 * The 牵线 (match-making) page: how many 牵线 the user has left, the banners and the last pair matched.
 */
public class GetYueInfoResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The page data.
     */
    public static class Items implements java.io.Serializable {
        /**
         * An int, so it reads as 0 both when none are left and when the field is missing.
         */
        private int count;
        /**
         * Banner entries as plain strings, one per banner, in the order the server sends them.
         */
        private List<String> banner;
        /**
         * user and to_user share the User type; only the field they sit in tells the two sides
         * apart.
         */
        private User user;
        private User to_user;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<String> getBanner() {
            return banner;
        }

        public void setBanner(List<String> banner) {
            this.banner = banner;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public User getTo_user() {
            return to_user;
        }

        public void setTo_user(User to_user) {
            this.to_user = to_user;
        }
    }

    /**
     * One side of the pair; gender is "男" or "女".
     */
    public static class User implements java.io.Serializable {
        private String uid;
        private String name;
        private String avatar;
        /**
         * Plain text; a value other than "男" or "女" matches neither gender.
         */
        private String gender;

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
    }
}
