/*
 * Keeps the payload in a nested Items with two CommentInfo lists, hotComments and comments, each
 * behind a getter and setter. items itself is null until set.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.CommentInfo;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * One side's comments of a PK: its hot comments and a page of the others.
 */
public class PkCommentsResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Serializing Items succeeds only if both concrete lists and every CommentInfo they hold are
     * serializable too.
     */
    public static class Items implements java.io.Serializable {
        private List<CommentInfo> hotComments;
        private List<CommentInfo> comments;

        public List<CommentInfo> getHotComments() {
            return hotComments;
        }

        public void setHotComments(List<CommentInfo> hotComments) {
            this.hotComments = hotComments;
        }

        public List<CommentInfo> getComments() {
            return comments;
        }

        public void setComments(List<CommentInfo> comments) {
            this.comments = comments;
        }
    }
}
