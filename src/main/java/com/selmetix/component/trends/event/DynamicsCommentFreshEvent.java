/*
 * Carries a list of CommentAll entries together with a comment count and a did integer, all fixed
 * at construction and each changeable by setter.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.CommentAll;

import java.util.List;

/**
 * 注释:  评论刷新的数据
 */

public class DynamicsCommentFreshEvent {

    private List<CommentAll> commentAlls;
    /**
     * Kept separately from the list, so it need not equal commentAlls.size(); nothing ties the two
     * together.
     */
    private int commentNum;
    private int did;


    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public DynamicsCommentFreshEvent(List<CommentAll> commentAlls, int commentNum, int did) {
        this.commentAlls = commentAlls;
        this.commentNum = commentNum;
        this.did = did;
    }

    public List<CommentAll> getCommentAlls() {
        return commentAlls;
    }

    public void setCommentAlls(List<CommentAll> commentAlls) {
        this.commentAlls = commentAlls;
    }
}
