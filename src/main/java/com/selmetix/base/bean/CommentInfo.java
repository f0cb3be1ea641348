/*
 * Flat record of one comment's fields: its ids, author and target names, type, timestamps,
 * counters and flags, as a Serializable DisplayItem. No field is validated. Numeric fields start
 * at 0, strings at null and anonymous at false, and each getter returns the field as stored.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

public class CommentInfo implements DisplayItem, Serializable {

    //评论ID
    private int id;
    //动态ID
    private int d_id;
    /**
     * Id of the commenting user, paired with comment_name and gender below; to_uid and
     * to_comment_name describe the target user the same way.
     */
    private int uid;
    private String comment_name;
    private int gender;

    private int to_uid;
    private String to_comment_name;

    private int status;//状态
    /**
     * Nothing in this class ties this value to the content fields, so a mismatch is not detected
     * here.
     */
    private int comment_type;//评论类型0:文字1:语音2:视频
    /**
     * Stored as long, whereas del_time is int, so comparing the two widens del_time.
     */
    private long create_time;//创建时间
    private String comment_content;//评论内容
    /**
     * Kept apart from comment_content; setting one does not touch the other.
     */
    private String json_comment_content;//评论内容
    /**
     * Only 0 and 1 are named in the comment, but the setter accepts any int.
     */
    private int view_status;//是否查看0未查看 1已查看
    private int del_time;//删除时间

    private int app_club_type;
    private int to_app_club_type;
    /**
     * Praise and step counts are plain ints that the setters overwrite; no method here increments
     * them.
     */
    private int praise_num;

    private int post_type;//动态类型
    private int step_num;//被踩次数

    /**
     * Defaults to 0, the non-pk case, for an object built without a value.
     */
    private int pk_type;//0表示之前的评论，1表示pk的评论

    /**
     * Independent of the name fields, which keep their values whatever this flag holds.
     */
    private boolean anonymous;//是否匿名
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getComment_name() {
        return comment_name;
    }

    public void setComment_name(String comment_name) {
        this.comment_name = comment_name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(int to_uid) {
        this.to_uid = to_uid;
    }

    public String getTo_comment_name() {
        return to_comment_name;
    }

    public void setTo_comment_name(String to_comment_name) {
        this.to_comment_name = to_comment_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getComment_type() {
        return comment_type;
    }

    public void setComment_type(int comment_type) {
        this.comment_type = comment_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getJson_comment_content() {
        return json_comment_content;
    }

    public void setJson_comment_content(String json_comment_content) {
        this.json_comment_content = json_comment_content;
    }

    public int getView_status() {
        return view_status;
    }

    public void setView_status(int view_status) {
        this.view_status = view_status;
    }

    public int getDel_time() {
        return del_time;
    }

    public void setDel_time(int del_time) {
        this.del_time = del_time;
    }

    public int getApp_club_type() {
        return app_club_type;
    }

    public void setApp_club_type(int app_club_type) {
        this.app_club_type = app_club_type;
    }

    public int getTo_app_club_type() {
        return to_app_club_type;
    }

    public void setTo_app_club_type(int to_app_club_type) {
        this.to_app_club_type = to_app_club_type;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getPost_type() {
        return post_type;
    }

    public void setPost_type(int post_type) {
        this.post_type = post_type;
    }

    public int getStep_num() {
        return step_num;
    }

    public void setStep_num(int step_num) {
        this.step_num = step_num;
    }

    public int getPk_type() {
        return pk_type;
    }

    public void setPk_type(int pk_type) {
        this.pk_type = pk_type;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }
}
