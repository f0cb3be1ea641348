/*
 * Pairs a list position with a CommentAll, both given at construction and mutable afterward.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.CommentAll;

/**
 * 注释:  刷新的数据
 */

public class DynamicDetailEvent {

    /**
     * Stored as given; nothing checks it against a list size or rejects negatives.
     */
    private int postion;

    private CommentAll commentAll;

    public DynamicDetailEvent( int postion, CommentAll commentAll) {
        this.postion = postion;
        this.commentAll = commentAll;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public CommentAll getCommentAll() {
        return commentAll;
    }

    public void setCommentAll(CommentAll commentAll) {
        this.commentAll = commentAll;
    }
}
