/*
 * Holds a large set of status flags and counters for a user and the viewer as one Serializable
 * bean. Most values are ints whose meanings are fixed outside this class; a few, such as
 * photo_count, view_num and charm_status, are strings, and memberIn is the only boolean. Only
 * seven fields have setters, so those are the ones code can change after the object is filled;
 * every other field is read-only here and reads as zero, null or false until filled.
 */
package com.mt.marryyou.common.bean;

import java.io.Serializable;

public class Status implements Serializable {
    public static final int STATUS_PLAYBACK_NORMAL = 0;
    public static final int STATUS_PLAYBACK_TOP = 1;

    private int isTalk;
    private int codeFollow;
    private int member_fees_status;
    private int online;
    private int codeTalk;
    /**
     * The only boolean field; it reads false when never filled.
     */
    private boolean memberIn;
    /**
     * liked, isLike and likeToLike are three separate ints; setLiked changes only liked and
     * nothing here updates likedCount or the others with it, so a caller that changes one must set
     * the rest itself.
     */
    private int liked;
    private int oldMember;
    /**
     * A string here, while BaseUserInfo keeps photoCount as an int, so callers comparing them must
     * convert.
     */
    private String photo_count;
    /**
     * Separate from avatarVerifyStatus; setAvatarVerifyStatus changes only the latter and leaves
     * this field as it was.
     */
    private int me_avatar_verify_status;
    private int integral_grade;
    private int dynamicCount;
    /**
     * me_member_grade and member_grade are separate fields, and member_grade_pic is a string not
     * derived from either.
     */
    private int me_member_grade;
    private int is_line_login;
    private int avatarVerifyStatus;
    /**
     * Has its own setter apart from setLiked; for example, a caller that sets liked to 1 but
     * leaves likedCount at 4 still reads 4 from getLikedCount.
     */
    private int likedCount;
    private int recommended;
    /**
     * Held as text, so a numeric use needs parsing and must allow for null.
     */
    private String view_num;
    private int user_value_status;
    private int is_new_user;
    private int codeVideoStatus;
    private int member_grade;
    private String member_grade_pic;
    private int matching_mask_status;
    private int codeBindPhone;
    private String view_online_status;
    private int info_status;
    private int info_identity_up_status;
    private int auth_fees_status;
    private String charm_status;
    private int video_status;
    private int appointmentStatus;
    private int isLike;
    private int member_day;
    private int is_lifelong;
    private int private_fees_status;
    private int high_private_fees_status;
    private int commentDialogShow;
    private int anchor_status;
    private int topStatus;
    private int if_lock;
    private int likeToLike;
    private int video_link_status;
    /**
     * One of the seven settable fields; setEnvelopViewd stores any int without checks.
     */
    private int envelopViewd;
    private int completeMineInfo;
    private int is_ifa_equa;

    public void setIsTalk(int isTalk) {
        this.isTalk = isTalk;
    }

    public int getCodeFollow() {
        return codeFollow;
    }

    public int getMember_fees_status() {
        return member_fees_status;
    }

    public int getOnline() {
        return online;
    }

    public int getCodeTalk() {
        return codeTalk;
    }

    public boolean isMemberIn() {
        return memberIn;
    }

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public int getOldMember() {
        return oldMember;
    }

    public String getPhoto_count() {
        return photo_count;
    }

    public int getMe_avatar_verify_status() {
        return me_avatar_verify_status;
    }

    public int getIntegral_grade() {
        return integral_grade;
    }

    public int getDynamicCount() {
        return dynamicCount;
    }

    public int getMe_member_grade() {
        return me_member_grade;
    }

    public int getIs_line_login() {
        return is_line_login;
    }

    public int getAvatarVerifyStatus() {
        return avatarVerifyStatus;
    }

    public int getLikedCount() {
        return likedCount;
    }


    public int getRecommended() {
        return recommended;
    }

    public String getView_num() {
        return view_num;
    }

    public int getUser_value_status() {
        return user_value_status;
    }

    public int getIs_new_user() {
        return is_new_user;
    }

    public int getCodeVideoStatus() {
        return codeVideoStatus;
    }

    public int getMember_grade() {
        return member_grade;
    }

    public String getMember_grade_pic() {
        return member_grade_pic;
    }

    public int getMatching_mask_status() {
        return matching_mask_status;
    }

    public int getCodeBindPhone() {
        return codeBindPhone;
    }

    public String getView_online_status() {
        return view_online_status;
    }

    public int getInfo_status() {
        return info_status;
    }

    public int getInfo_identity_up_status() {
        return info_identity_up_status;
    }

    public int getAuth_fees_status() {
        return auth_fees_status;
    }

    public String getCharm_status() {
        return charm_status;
    }

    public int getVideo_status() {
        return video_status;
    }

    public int getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(int appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getMember_day() {
        return member_day;
    }

    public int getIs_lifelong() {
        return is_lifelong;
    }

    public int getPrivate_fees_status() {
        return private_fees_status;
    }

    public int getHigh_private_fees_status() {
        return high_private_fees_status;
    }

    public int getCommentDialogShow() {
        return commentDialogShow;
    }

    public void setAvatarVerifyStatus(int avatarVerifyStatus) {
        this.avatarVerifyStatus = avatarVerifyStatus;
    }

    public void setCodeFollow(int codeFollow) {
        this.codeFollow = codeFollow;
    }

    public int getAnchor_status() {
        return anchor_status;
    }

    public int getTopStatus() {
        return topStatus;
    }

    public int getIf_lock() {
        return if_lock;
    }

    public int getLikeToLike() {
        return likeToLike;
    }

    public int getVideo_link_status() {
        return video_link_status;
    }

    public int getEnvelopViewd() {
        return envelopViewd;
    }

    public void setEnvelopViewd(int envelopViewd) {
        this.envelopViewd = envelopViewd;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public int getCompleteMineInfo() {
        return completeMineInfo;
    }

    public int getIs_ifa_equa() {
        return is_ifa_equa;
    }
}
