/*
 * Holds one parsed row of the liked-me list: a User with profile values kept as strings, the time
 * of the like, and an Ext with tags and job. Every value is plain text with no parsing here, so
 * callers convert numbers themselves and must handle null. The outer item implements DisplayItem
 * so it can go into the list adapter. It and both nested classes implement Serializable, so a
 * whole entry serializes together only while each nested type stays Serializable.
 */
package com.peltaza.component.like.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

/**
 * One entry of the "liked me" list (/user/new_liked): who liked me and when (created, epoch
 * seconds as text).
 */
public class LikeMeListItem implements DisplayItem, Serializable {

    /**
     * Null until set; getUser returns this same object, so changes made through it change the
     * entry.
     */
    private User user;
    private String created;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * Static nested, so it holds no reference to an outer item and can be serialized or passed on
     * alone; it differs from VisitedListItem.User, which has education but no is_like or created.
     */
    public static class User implements Serializable {
        private String uid;
        private String name;
        private String avatar;
        private String gender;
        /**
         * Text like the other numbers; parse it before use and expect null or non-numeric values.
         */
        private String age;
        /** Non-empty when I already like this user. */
        private String is_like;
        /** Copied from the list entry when shown in the recent row. */
        private String created;
        /**
         * May be null; when set it is serialized with the user, which is why Ext must stay
         * Serializable.
         */
        private Ext ext;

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

        public String getIs_like() {
            return is_like;
        }

        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getCreated() {
            return created;
        }

        public void setCreated(String created) {
            this.created = created;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }
    }

    /**
     * Shared by both row types: VisitedListItem.User also holds a LikeMeListItem.Ext, so any
     * change to this class affects the visitor and mutual lists too.
     */
    public static class Ext implements Serializable {
        /** Profile tags as a JSON array text, e.g. ["本科","北京"]. */
        private String first_data;
        /**
         * Plain text, null when the server sends none.
         */
        private String job;

        public String getFirst_data() {
            return first_data;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setFirst_data(String first_data) {
            this.first_data = first_data;
        }
    }
}
