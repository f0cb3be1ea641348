/*
 * Models a feed answer whose videos sit two levels down, under items and then list, so callers
 * reach them through getItems().getList() and must allow for either level being null.
 */
package com.selmetix.base.response;

import com.selmetix.base.bean.VideoInfo;
import java.util.List;

/**
 * The boss videos shown in the dynamics feed (items.list).
 */
public class VideoListResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * The list.
     */
    public static class Items implements java.io.Serializable {
        /**
         * Null until set, so test before iterating.
         */
        private List<VideoInfo> list;

        public List<VideoInfo> getList() {
            return list;
        }

        public void setList(List<VideoInfo> list) {
            this.list = list;
        }
    }
}
