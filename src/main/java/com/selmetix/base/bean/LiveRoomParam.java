/*
 * Groups a room and its broadcaster as two nested Serializable classes, so the whole answer is
 * serialized in one piece. Both outer fields start null and nothing checks them, so a reply
 * lacking either part leaves getRoom() or getBroadcaster() null. Every id here is a String.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * A live room and its broadcaster, as entering a room or asking for its broadcaster answers.
 */
public class LiveRoomParam implements Serializable {
    private Room room;
    private Broadcaster broadcaster;

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public Broadcaster getBroadcaster() {
        return broadcaster;
    }

    public void setBroadcaster(Broadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    /**
     * The room: id, title, cover, the broadcaster's name (lover_name) and where to pull the stream.
     */
    public static class Room implements Serializable {
        /**
         * This Room is its own type; AppGiftContext.Room also has r_id and lover_name but cannot
         * be used in its place.
         */
        private String r_id;
        private String title;
        private String cover;
        private String lover_name;
        /**
         * status is an int, so a missing status reads as 0; no value is checked or mapped here.
         */
        private int status;
        /**
         * Returned as given, with no check that it is set or well formed, so a caller playing the
         * stream must handle null.
         */
        private String pull_url;

        public String getR_id() {
            return r_id;
        }

        public void setR_id(String r_id) {
            this.r_id = r_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getLover_name() {
            return lover_name;
        }

        public void setLover_name(String lover_name) {
            this.lover_name = lover_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getPull_url() {
            return pull_url;
        }

        public void setPull_url(String pull_url) {
            this.pull_url = pull_url;
        }
    }

    /**
     * The user who broadcasts.
     */
    public static class Broadcaster implements Serializable {
        /**
         * uid is a String, unlike BaseUser's int uid, so comparing the two needs a conversion.
         */
        private String uid;
        private String name;
        private String avatar;
        /**
         * gender is free text, and no fixed set of values is enforced here.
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
