/*
 * A serializable record of one user dynamic (a post) as parsed from JSON, plus a single UI-only
 * expanded flag. The static TYPE_ constants name the integer codes for kinds of content. Apart
 * from that, the class is plain getters and setters.
 */
package com.selmetix.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so default Java serialization can write the whole object
 * without extra code.
 */
public class UserDynamics implements Serializable {

    /**
     * The codes are not contiguous: 5 and 7 to 10 have no constant here, so a range check over
     * them would also accept values that have no name.
     */
    public static final int TYPE_HAPPINESS = 6;

    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO_ONE = 2;
    public static final int TYPE_VIDEO_TWO = 3;
    public static final int TYPE_VOICE = 4;
    public static final int TYPE_VOTE_ONE = 11;
    public static final int TYPE_VOTE_MORE = 12;
    public static final int TYPE_VIDEO_OTHER = 13;


    /**
     * Capitalised field names are kept as they are, and the accessors are named from them (getDId,
     * getUid, getQCity).
     */
    private int DId;
    private int Uid;
    private int Gender;
    /**
     * A long rather than an int, so it can carry values beyond the int range; this class applies
     * no unit or conversion.
     */
    private long CreateTime;
    private String Content;
    private String JsonContent;
    private String remind;
    private int Status;
    private int ViewStatus;
    private int TopStatus;
    private int DisplayStatus;
    private int ImageVideo;
    private String Address;
    private int PraiseNum;
    private int StepNum;
    private int CommentNum;
    private int AddStatus;
    private int IsVideoUrl;
    private String QCity;
    private int type;
    private int TId;
    /**
     * Both success fields are kept as raw Strings; nothing here parses them into times.
     */
    private String success_start_time;
    private String success_ending;
    /**
     * serialize = false only stops fastjson from writing this field out. The field is not
     * transient, so Java serialization of the object still includes it.
     */
    @JSONField(serialize = false)
    private boolean isExpended = false;

    public int getDId() {
        return DId;
    }

    public void setDId(int DId) {
        this.DId = DId;
    }

    public int getUid() {
        return Uid;
    }

    public void setUid(int Uid) {
        this.Uid = Uid;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
    }

    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getJsonContent() {
        return JsonContent;
    }

    public void setJsonContent(String JsonContent) {
        this.JsonContent = JsonContent;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public int getViewStatus() {
        return ViewStatus;
    }

    public void setViewStatus(int ViewStatus) {
        this.ViewStatus = ViewStatus;
    }

    public int getTopStatus() {
        return TopStatus;
    }

    public void setTopStatus(int TopStatus) {
        this.TopStatus = TopStatus;
    }

    public int getDisplayStatus() {
        return DisplayStatus;
    }

    public void setDisplayStatus(int DisplayStatus) {
        this.DisplayStatus = DisplayStatus;
    }

    public int getImageVideo() {
        return ImageVideo;
    }

    public void setImageVideo(int ImageVideo) {
        this.ImageVideo = ImageVideo;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getPraiseNum() {
        return PraiseNum;
    }

    public void setPraiseNum(int PraiseNum) {
        this.PraiseNum = PraiseNum;
    }


    public int getStepNum() {
        return StepNum;
    }

    public void setStepNum(int StepNum) {
        this.StepNum = StepNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int CommentNum) {
        this.CommentNum = CommentNum;
    }

    public int getAddStatus() {
        return AddStatus;
    }

    public void setAddStatus(int AddStatus) {
        this.AddStatus = AddStatus;
    }

    public int getIsVideoUrl() {
        return IsVideoUrl;
    }

    public void setIsVideoUrl(int isVideoUrl) {
        IsVideoUrl = isVideoUrl;
    }

    public String getQCity() {
        return QCity;
    }

    public void setQCity(String QCity) {
        this.QCity = QCity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTId() {
        return TId;
    }

    public void setTId(int TId) {
        this.TId = TId;
    }

    public String getSuccess_start_time() {
        return success_start_time;
    }

    public void setSuccess_start_time(String success_start_time) {
        this.success_start_time = success_start_time;
    }

    public String getSuccess_ending() {
        return success_ending;
    }

    public void setSuccess_ending(String success_ending) {
        this.success_ending = success_ending;
    }

    /**
     * The getter is isExpended and the setter is setExpended, so bean-style tools see this as a
     * property named "expended".
     */
    public boolean isExpended() {
        return isExpended;
    }

    public void setExpended(boolean expended) {
        isExpended = expended;
    }
}
