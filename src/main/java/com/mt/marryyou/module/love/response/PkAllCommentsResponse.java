/*
 * Keeps the payload in a nested Items object: four CommentInfo lists plus the two int flags, each
 * behind a getter and setter. Nothing here checks that a flag agrees with the size of its list.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.CommentInfo;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * Both sides' comments of a PK: the hot ones, a page of the others, and whether each side has
 * more (1) or not.
 */
public class PkAllCommentsResponse extends BaseResponse {
    /**
     * items is null until setItems runs or it is filled by other means, so callers of getItems
     * must allow for null.
     */
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Items is Serializable, but serializing it works only if the concrete List objects and the
     * CommentInfo elements in them are serializable as well.
     */
    public static class Items implements java.io.Serializable {
        private List<CommentInfo> redHotComments;
        private List<CommentInfo> redComments;
        private List<CommentInfo> blueHotComments;
        private List<CommentInfo> blueComments;
        /**
         * Both flags are ints that start at 0, so a value left unset reads the same as an explicit
         * 0.
         */
        private int redMore;
        private int blueMore;

        public List<CommentInfo> getRedHotComments() {
            return redHotComments;
        }

        public void setRedHotComments(List<CommentInfo> redHotComments) {
            this.redHotComments = redHotComments;
        }

        public List<CommentInfo> getRedComments() {
            return redComments;
        }

        public void setRedComments(List<CommentInfo> redComments) {
            this.redComments = redComments;
        }

        public List<CommentInfo> getBlueHotComments() {
            return blueHotComments;
        }

        public void setBlueHotComments(List<CommentInfo> blueHotComments) {
            this.blueHotComments = blueHotComments;
        }

        public List<CommentInfo> getBlueComments() {
            return blueComments;
        }

        public void setBlueComments(List<CommentInfo> blueComments) {
            this.blueComments = blueComments;
        }

        public int getRedMore() {
            return redMore;
        }

        public void setRedMore(int redMore) {
            this.redMore = redMore;
        }

        public int getBlueMore() {
            return blueMore;
        }

        public void setBlueMore(int blueMore) {
            this.blueMore = blueMore;
        }
    }
}
