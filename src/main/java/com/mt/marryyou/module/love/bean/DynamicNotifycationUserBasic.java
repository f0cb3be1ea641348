/*
 * A serializable record with a getter and a setter for each of its twelve fields. These cover ids,
 * sender name, gender, a new-user flag, news type, creation time, comment text, avatar photo,
 * RealInfo and a nested DynamicNotifycationDetail. Every field stays null or 0 until it is set,
 * because there is no constructor that fills them.
 */
package com.mt.marryyou.module.love.bean;

import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.mine.bean.RealInfo;

import java.io.Serializable;

public class DynamicNotifycationUserBasic implements Serializable {
    private String id;
    private String d_id;
    private String uid;
    private String name;
    private int gender;
    private int is_new_user;
    private String news_type;
    /**
     * Stored as a String, whereas CommentInfo and LoveUserBasic hold create_time as an int, so
     * values must be converted before they are compared across these types.
     */
    private String create_time;
    private String comment_content;
    private Photo avatar;
    private RealInfo realInfo;
    /**
     * The nested detail object is returned as the same reference, so changes made through the
     * getter's result are visible in this record.
     */
    private DynamicNotifycationDetail dynamics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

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

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public String getNews_type() {
        return news_type;
    }

    public void setNews_type(String news_type) {
        this.news_type = news_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public void setAvatar(Photo avatar) {
        this.avatar = avatar;
    }

    public RealInfo getRealInfo() {
        return realInfo;
    }

    public void setRealInfo(RealInfo realInfo) {
        this.realInfo = realInfo;
    }

    public DynamicNotifycationDetail getDynamics() {
        return dynamics;
    }

    public void setDynamics(DynamicNotifycationDetail dynamics) {
        this.dynamics = dynamics;
    }
}
