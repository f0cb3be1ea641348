/*
 * A serializable post record. It holds author fields (name, age, high, abode, gender, avatar,
 * constellation, RealInfo), the text content, media (a photo list, videoCover and voice), an
 * optional Pk, the comment list, counts, creation time and topic data. Only D_id, praise_num,
 * cai_num and pk have setters, so nothing else can be changed once the record is filled.
 */
package com.mt.marryyou.module.love.bean;

import com.mt.marryyou.module.mine.bean.RealInfo;

import com.mt.marryyou.common.bean.Pk;

import com.mt.marryyou.module.main.bean.Photo;

import java.util.List;

import java.io.Serializable;

public class LoveUserBasic implements Serializable {
    private String D_id;
    /**
     * The praise and cai counts are Strings here, while CommentInfo holds its counts as ints.
     * Parse them before doing arithmetic and write them back as Strings.
     */
    private String praise_num;
    private String cai_num;
    private String content;
    private String uid;
    /**
     * getComment returns this list itself, so a caller that adds or removes comments changes this
     * record.
     */
    private List<CommentInfo> comment;
    private List<Photo> photo;
    private Photo videoCover;
    private Pk pk;
    private Photo voice;
    private Photo avatar;
    private int gender;
    private String name;
    private String age;
    private String high;
    private String abode;
    /**
     * An int, unlike the String create_time in DynamicNotifycationUserBasic.
     */
    private int create_time;
    private String sub_title;
    private String topicTitle;
    private String address;
    private RealInfo realInfo;
    private String constellation;

    public void setD_id(String D_id) {
        this.D_id = D_id;
    }

    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }

    public void setCai_num(String cai_num) {
        this.cai_num = cai_num;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    public String getD_id() {
        return D_id;
    }

    public List<CommentInfo> getComment() {
        return comment;
    }

    public String getCai_num() {
        return cai_num;
    }

    public String getPraise_num() {
        return praise_num;
    }

    public List<Photo> getPhoto() {
        return photo;
    }

    public Photo getVideoCover() {
        return videoCover;
    }

    public Pk getPk() {
        return pk;
    }

    public Photo getVoice() {
        return voice;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getHigh() {
        return high;
    }

    public String getAbode() {
        return abode;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setPk(Pk pk) {
        this.pk = pk;
    }


    public String getTopicTitle() {
        return topicTitle;
    }

    public String getAddress() {
        return address;
    }

    public RealInfo getRealInfo() {
        return realInfo;
    }

    public String getConstellation() {
        return constellation;
    }
}
