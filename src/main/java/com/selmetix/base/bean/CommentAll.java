/*
 * Bundles one comment with its author, the user it answers and the current user's praise and step
 * flags, as a Serializable DisplayItem. Each field is set through a plain setter; the object
 * fields default to null and both flags to false.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;

public class CommentAll implements DisplayItem, Serializable {

    /**
     * 评论人
     */
    private BaseUser user;

    /**
     * 评论内容
     */
    private CommentInfo comment;

    /**
     * 被评论人
     */
    private BaseUser to_user;

    /** 我是否赞 */
    private boolean is_praise;

    /** 我是否踩 */
    private boolean is_step;

    public BaseUser getUser() {
        return user;
    }

    public void setUser(BaseUser user) {
        this.user = user;
    }

    public CommentInfo getComment() {
        return comment;
    }

    public void setComment(CommentInfo comment) {
        this.comment = comment;
    }

    /**
     * May be null when no target user was set.
     */
    public BaseUser getTo_user() {
        return to_user;
    }

    public void setTo_user(BaseUser to_user) {
        this.to_user = to_user;
    }

    public boolean isIs_praise() {
        return is_praise;
    }

    public void setIs_praise(boolean is_praise) {
        this.is_praise = is_praise;
    }

    public boolean isIs_step() {
        return is_step;
    }

    public void setIs_step(boolean is_step) {
        this.is_step = is_step;
    }
}
