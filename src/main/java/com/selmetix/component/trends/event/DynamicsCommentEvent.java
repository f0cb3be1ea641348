/*
 * Wraps an optional CommentAll; one of the two constructors leaves it unset.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.CommentAll;

/**
 * 注释:  评论响应
 */

public class DynamicsCommentEvent {

    /**
     * Leaves commentInfo null, so getCommentInfo returns null until a setter runs.
     */
    public DynamicsCommentEvent() {
    }

    private CommentAll commentInfo;

    public DynamicsCommentEvent(CommentAll commentInfo) {
        this.commentInfo = commentInfo;
    }

    public CommentAll getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(CommentAll commentInfo) {
        this.commentInfo = commentInfo;
    }
}
