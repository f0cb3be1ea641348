/*
 * Serializable status flags, nearly all int codes described by the notes beside them. fastjson
 * binds most fields by their own names, and two are renamed with @JSONField. Nothing checks the
 * codes, so an unknown value is stored as it comes. A field whose key is absent stays at the int
 * default of 0, or null for member_grade_pic.
 */
package com.mt.marryyou.module.love.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CommentStatus implements Serializable {
    /**
     * The six codes form two groups of three, 1-3 plain and 4-6 镶嵌, each in the order non-member,
     * paid, expired; the paid code here is 2, unlike LoveDynamicInfo where paid is 3.
     */
    private int member_fees_status;//1非会员~普通2已经缴费的~普通3已过期的~普通4非会员~镶嵌5已经缴费的~镶嵌6已过期的~镶嵌(复数筛选成功)
    private int like_status;// 1点赞成功~~+1 2点赞失败~~
    /**
     * Three-valued like is_cai, so testing it as a plain boolean would count -1 the same as 1.
     */
    private int is_praise;//（点赞：-1；不是为0；是上限：1）
    private int online;//（是否在线：0否，1是）
    private int is_comment_more;//（是否有评论更多：0否，1是）
    private int image_video;//（上传图片或视频：0否1是）
    private int is_new_user;//（新入会：0群内新会员1群外新会员2有进群经历的）
    /**
     * Grades run 1 to 4, so the default 0 matches none of them.
     */
    private int member_grade;//（会员等级：1普通会员，2引流会员，3合作会员，4荣誉会员）
    private String member_grade_pic;//（会员身份logo）
    private int is_cai;//（点踩：-1；不是为0；是上限：1）
    private int is_pk_select;//0：普通1：宏图等级选人宏图vip id：被选中人，uid：当前操作用户
    /**
     * fastjson reads and writes this field under the key is_pk_select_type, while getters and
     * setters use pk_select_type.
     */
    @JSONField(name = "is_pk_select_type") private int pk_select_type;//0:当前不是宏图VIP，1：被PK过的女  2.被PK过的男 3：没有被PK 4：宏图的人对异性右划 5.无限pk卡
    /**
     * Bound from the key dynamic_top_status and exposed as getDynamicTop/setDynamicTop.
     */
    @JSONField(name = "dynamic_top_status") private int dynamicTop;//0普通 1 镶嵌

    public int getIs_comment_more() {
        return is_comment_more;
    }

    public void setIs_comment_more(int is_comment_more) {
        this.is_comment_more = is_comment_more;
    }

    public int getMember_fees_status() {
        return member_fees_status;
    }

    public void setMember_fees_status(int member_fees_status) {
        this.member_fees_status = member_fees_status;
    }

    public int getLike_status() {
        return like_status;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    public int getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(int is_praise) {
        this.is_praise = is_praise;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getImage_video() {
        return image_video;
    }

    public void setImage_video(int image_video) {
        this.image_video = image_video;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public void setIs_new_user(int is_new_user) {
        this.is_new_user = is_new_user;
    }

    public int getMember_grade() {
        return member_grade;
    }

    public void setMember_grade(int member_grade) {
        this.member_grade = member_grade;
    }

    public String getMember_grade_pic() {
        return member_grade_pic;
    }

    public void setMember_grade_pic(String member_grade_pic) {
        this.member_grade_pic = member_grade_pic;
    }

    public int getIs_cai() {
        return is_cai;
    }

    public void setIs_cai(int is_cai) {
        this.is_cai = is_cai;
    }

    public int getIs_pk_select() {
        return is_pk_select;
    }

    public void setIs_pk_select(int is_pk_select) {
        this.is_pk_select = is_pk_select;
    }

    public int getPk_select_type() {
        return pk_select_type;
    }

    public void setPk_select_type(int pk_select_type) {
        this.pk_select_type = pk_select_type;
    }

    public int getDynamicTop() {
        return dynamicTop;
    }

    public void setDynamicTop(int dynamicTop) {
        this.dynamicTop = dynamicTop;
    }
}
