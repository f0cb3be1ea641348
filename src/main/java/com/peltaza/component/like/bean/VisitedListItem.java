/*
 * Describes one row of the visitor and mutual lists; VisitedListResponse and MutualListResponse
 * both return pages of this type. Besides the server values it carries showDian and titleDes,
 * display state kept on the item itself. The nested User reuses LikeMeListItem.Ext, so both kinds
 * of rows read profile tags the same way.
 */
package com.peltaza.component.like.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

/**
 * One visitor (/user/new_visited, /user/mutual_list): the user, how often they looked (num, as
 * text) and when (created, epoch seconds as text). titleDes keeps the sentence the list made for
 * the row.
 */
public class VisitedListItem implements DisplayItem, Serializable {

    private User user;
    /**
     * A count as text: parse it before comparing, since as strings "10" sorts before "9".
     */
    private String num;
    private String created;
    /**
     * Defaults to false, so a row shows no dot until something sets it.
     */
    private boolean showDian;
    /**
     * Null until the list fills it in.
     */
    private String titleDes;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /** True when the visit is new to me (shown with a dot). */
    public boolean isShowDian() {
        return showDian;
    }

    public void setShowDian(boolean showDian) {
        this.showDian = showDian;
    }

    public String getTitleDes() {
        return titleDes;
    }

    public void setTitleDes(String titleDes) {
        this.titleDes = titleDes;
    }

    /**
     * Not interchangeable with LikeMeListItem.User: it adds education and lacks is_like and
     * created, even though the other fields match.
     */
    public static class User implements Serializable {
        private String uid;
        private String name;
        private String avatar;
        private String gender;
        private String age;
        private String education;
        /**
         * Same Ext type as the liked-me rows, so tag text is read the same way for both.
         */
        private LikeMeListItem.Ext ext;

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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public LikeMeListItem.Ext getExt() {
            return ext;
        }

        public void setExt(LikeMeListItem.Ext ext) {
            this.ext = ext;
        }
    }
}
