/*
 * Pairs an int position with a CommentAll, both stored unchecked at construction and replaceable
 * by setters.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.CommentAll;

public class DynamicLongClickEvent {

    private int postion;

    /**
     * Held by reference, so changes made to the CommentAll elsewhere are visible here.
     */
    private CommentAll commentAll;

    public DynamicLongClickEvent(int postion, CommentAll commentAll) {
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
