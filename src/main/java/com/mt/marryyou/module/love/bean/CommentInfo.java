/*
 * A serializable comment record with a getter for every field, usable wherever the DisplayItem
 * interface is expected. Only the four vote fields, is_zan, zan_num, is_cai and cai_num, have
 * setters, so they are the only values that can be changed after the object is filled.
 */
package com.mt.marryyou.module.love.bean;

import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;

public class CommentInfo implements Serializable, com.selmetix.baselib.adapter.DisplayItem {
    private String id;
    private String uid;
    private String comment_name;
    private String to_uid;
    private String comment_content;
    private Photo avatar;
    private int create_time;
    private int gender;
    private String to_comment_name;
    private String age;
    private String abode;
    /**
     * is_zan pairs with zan_num and is_cai pairs with cai_num. Each setter changes only its own
     * field, so a caller recording a vote must update both the flag and the count.
     */
    private int is_zan;
    private int zan_num;
    private int cai_num;
    private int is_cai;
    private String comment_type;
    /**
     * The field name keeps its capital D and is read through getD_id.
     */
    private String D_id;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getComment_name() {
        return comment_name;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public String getComment_content() {
        return comment_content;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getGender() {
        return gender;
    }

    public String getTo_comment_name() {
        return to_comment_name;
    }

    public String getAge() {
        return age;
    }

    public String getAbode() {
        return abode;
    }

    public int getIs_zan() {
        return is_zan;
    }

    public int getZan_num() {
        return zan_num;
    }

    public int getCai_num() {
        return cai_num;
    }

    public int getIs_cai() {
        return is_cai;
    }

    public String getComment_type() {
        return comment_type;
    }

    public void setCai_num(int cai_num) {
        this.cai_num = cai_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public String getD_id() {
        return D_id;
    }

    public void setIs_cai(int is_cai) {
        this.is_cai = is_cai;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }
}
