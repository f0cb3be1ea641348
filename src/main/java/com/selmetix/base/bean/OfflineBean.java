/*
 * Holds one offline party as three nested serializable records: the party itself (Party), its kind
 * with the picture shown for it (PartyType) and its organiser (User). The outer object only links
 * the three and implements DisplayItem, so a list can carry it beside other row kinds; the nested
 * classes do not implement DisplayItem and are reached through the outer getters. Every field
 * starts as null or zero and is filled only through setters, so any of the three parts, and any
 * field inside them, may be absent when read.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;
import java.util.List;

/**
 * An offline party (线下活动, "follow me"): the party, its type (with the share picture) and the organiser.
 */
public class OfflineBean implements Serializable, DisplayItem {
    /**
     * Null until setParty is called; anything that reads theme, start time or address must check
     * it first.
     */
    private Party party;
    /**
     * The underscore name matches getParty_type and setParty_type; keep the field and both
     * accessors in step when renaming.
     */
    private PartyType party_type;
    private User user;

    public Party getParty() {
        return party;
    }

    public void setParty(Party party) {
        this.party = party;
    }

    public PartyType getParty_type() {
        return party_type;
    }

    public void setParty_type(PartyType party_type) {
        this.party_type = party_type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * The party itself; begin_time is "yyyy-MM-dd HH:mm:ss", type_color a "#RRGGBB" colour.
     */
    public static class Party implements Serializable {
        /**
         * Plain int, so an id that was never set reads as 0 rather than null.
         */
        private int party_id;
        private String theme;
        /**
         * Held as text in the form named above and not parsed here, so nothing checks that it
         * really has that form.
         */
        private String begin_time;
        private String address;
        /**
         * May be null as well as empty; the setter stores the given list and the getter returns
         * that same list, with no copy either way.
         */
        private java.util.List<String> tags;
        /**
         * Held as text; turning "#RRGGBB" into a colour value is left to the reader, and a
         * malformed value is not caught here.
         */
        private String type_color;

        public int getParty_id() {
            return party_id;
        }

        public void setParty_id(int party_id) {
            this.party_id = party_id;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }

        public String getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(String begin_time) {
            this.begin_time = begin_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public java.util.List<String> getTags() {
            return tags;
        }

        public void setTags(java.util.List<String> tags) {
            this.tags = tags;
        }

        public String getType_color() {
            return type_color;
        }

        public void setType_color(String type_color) {
            this.type_color = type_color;
        }
    }

    /**
     * The kind of party and the picture shown for it.
     */
    public static class PartyType implements Serializable {
        private int id;
        private String title;
        /**
         * Held as text and neither loaded nor checked here.
         */
        private String share_pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShare_pic() {
            return share_pic;
        }

        public void setShare_pic(String share_pic) {
            this.share_pic = share_pic;
        }
    }

    /**
     * Who organises the party; gender 1 man, 2 woman.
     */
    public static class User implements Serializable {
        private String uid;
        private String name;
        private String avatar;
        /**
         * Plain int: the default 0 is neither of the two values named above, so an unset gender
         * matches neither.
         */
        private int gender;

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

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }
    }
}
