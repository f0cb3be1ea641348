/*
 * Models one prefecture entry for the home lists: per-user flags and counters, hot-chat text and
 * user lists, participant users, popup title, text and picture, and a nested PfInfo with the
 * prefecture's own pid, name, image and content. For fastjson, @JSONField maps JSON keys that
 * differ from field names, such as red_count to unreadCount, while the remaining fields bind by
 * their own names. isJoinedPrefecture is the only method that derives a value rather than passing
 * one through.
 */
package com.selmetix.component.home.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.BaseUser;

import java.util.List;

public class Prefecture implements DisplayItem {


    /**
     * Bound by its own name un_read and kept apart from unreadCount, which comes from red_count;
     * the two counters are never reconciled here.
     */
    private int un_read;
    private String hot_chat_content;
    private int hot_chat_count;
    /**
     * Two separate user lists read from separate keys; each stays null when its key is absent.
     */
    private List<BaseUser> hot_chat_list;
    private List<BaseUser> hot_chat_user_list;
    private PfInfo prefecture;

    /**
     * Comes from the JSON key is_prefecture and stays an int, so the raw value is still available
     * through getJoinedPrefecture.
     */
    @JSONField(name = "is_prefecture")
    private int joinedPrefecture;

    /**
     * Read from is_member; unlike joinedPrefecture it has no boolean helper, so callers compare
     * the int themselves.
     */
    @JSONField(name = "is_member")
    private int goldVip;

    @JSONField(name = "red_count")
    private int unreadCount;
    /**
     * Held as a String, not a number, so whatever text the key total_count carries is kept as is,
     * with no parsing.
     */
    @JSONField(name = "total_count")
    private String totalParticipate;

    @JSONField(name = "user_list")
    private List<BaseUser> users;

    private String prefecture_pop_content;

    private String prefecture_pop_pic;

    private String prefecture_pop_title;

    /**
     * Only the exact value 1 counts as joined: 1 gives true, while 0, 2 or -1 all give false.
     */
    public boolean isJoinedPrefecture() {
        return joinedPrefecture == 1;
    }

    public int getJoinedPrefecture() {
        return joinedPrefecture;
    }

    public void setJoinedPrefecture(int joinedPrefecture) {
        this.joinedPrefecture = joinedPrefecture;
    }

    public int getGoldVip() {
        return goldVip;
    }

    public void setGoldVip(int goldVip) {
        this.goldVip = goldVip;
    }

    public String getPrefecture_pop_content() {
        return prefecture_pop_content;
    }

    public void setPrefecture_pop_content(String prefecture_pop_content) {
        this.prefecture_pop_content = prefecture_pop_content;
    }

    public String getPrefecture_pop_pic() {
        return prefecture_pop_pic;
    }

    public void setPrefecture_pop_pic(String prefecture_pop_pic) {
        this.prefecture_pop_pic = prefecture_pop_pic;
    }

    public String getPrefecture_pop_title() {
        return prefecture_pop_title;
    }

    public void setPrefecture_pop_title(String prefecture_pop_title) {
        this.prefecture_pop_title = prefecture_pop_title;
    }

    public String getHot_chat_content() {
        return hot_chat_content;
    }

    public void setHot_chat_content(String hot_chat_content) {
        this.hot_chat_content = hot_chat_content;
    }

    public int getHot_chat_count() {
        return hot_chat_count;
    }

    public void setHot_chat_count(int hot_chat_count) {
        this.hot_chat_count = hot_chat_count;
    }

    public int getUn_read() {
        return un_read;
    }

    public void setUn_read(int un_read) {
        this.un_read = un_read;
    }

    public List<BaseUser> getHot_chat_list() {
        return hot_chat_list;
    }

    public void setHot_chat_list(List<BaseUser> hot_chat_list) {
        this.hot_chat_list = hot_chat_list;
    }

    public List<BaseUser> getHot_chat_user_list() {
        return hot_chat_user_list;
    }

    public void setHot_chat_user_list(List<BaseUser> hot_chat_user_list) {
        this.hot_chat_user_list = hot_chat_user_list;
    }

    public PfInfo getPrefecture() {
        return prefecture;
    }

    public void setPrefecture(PfInfo prefecture) {
        this.prefecture = prefecture;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getTotalParticipate() {
        return totalParticipate;
    }

    public void setTotalParticipate(String totalParticipate) {
        this.totalParticipate = totalParticipate;
    }

    public List<BaseUser> getUsers() {
        return users;
    }

    public void setUsers(List<BaseUser> users) {
        this.users = users;
    }

    /**
     * Static nested type, so it can be built without a Prefecture instance; the keys title and
     * pic_image land in name and image.
     */
    public static class PfInfo {

        private int pid;
        @JSONField(name = "title")
        private String name;
        @JSONField(name = "pic_image")
        private String image;
        private String content;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
