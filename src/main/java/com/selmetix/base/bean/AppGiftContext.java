/*
 * Carries one gift event as four separate objects: the gift, the room it happened in, and two User
 * objects for the giver and the receiver. Every class here implements Serializable, nested ones
 * included, because Java serialization of the outer object walks into each field and throws
 * NotSerializableException on any field type that doesn't. No setter checks its argument, so each
 * part stays null until set, and readers must check it before going deeper.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * A gift given in a live room, shown as a banner: who gave what to whom, in which room.
 */
public class AppGiftContext implements Serializable {
    private Gift gift;
    private Room room;
    /**
     * sender and toUser share the User type, so one layout serves both ends of the gift.
     */
    private User sender;
    private User toUser;

    public static class Gift implements Serializable {
        private String g_id;
        private String title;
        private String pic;

        public String getG_id() {
            return g_id;
        }

        public void setG_id(String g_id) {
            this.g_id = g_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * This is a separate type from LiveRoomParam.Room, even though both hold r_id and lover_name,
     * so the two cannot be used in place of each other.
     */
    public static class Room implements Serializable {
        private String r_id;
        private String lover_name;

        public String getR_id() {
            return r_id;
        }

        public void setR_id(String r_id) {
            this.r_id = r_id;
        }

        public String getLover_name() {
            return lover_name;
        }

        public void setLover_name(String lover_name) {
            this.lover_name = lover_name;
        }
    }

    public static class User implements Serializable {
        /**
         * uid is a String here, while BaseUser keeps uid as an int, so matching the two needs a
         * conversion.
         */
        private String uid;
        private String name;
        private String avatar;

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
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public User getSender() {
        return sender;
    }

    public void setSender(User sender) {
        this.sender = sender;
    }

    public User getToUser() {
        return toUser;
    }

    public void setToUser(User toUser) {
        this.toUser = toUser;
    }
}
