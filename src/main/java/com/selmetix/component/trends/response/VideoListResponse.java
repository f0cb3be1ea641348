/*
 * Readers reach the videos through getItems().getList(), and count sits beside them. Comparing
 * count with the number of videos loaded so far shows whether more remain: for example, a count of
 * 25 after 20 loaded leaves 5.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.Images;
import com.selmetix.base.response.BaseResponse;
import java.util.List;

/**
 * 老板视频: one page of boss videos and their total count.
 */
public class VideoListResponse extends BaseResponse {
    private VideoResponse items;

    public VideoResponse getItems() {
        return items;
    }

    public void setItems(VideoResponse items) {
        this.items = items;
    }

    public static class VideoResponse {
        /**
         * Reads 0 when it is not set, which matches an empty list.
         */
        private int count;
        private List<Images> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<Images> getList() {
            return list;
        }

        public void setList(List<Images> list) {
            this.list = list;
        }
    }
}
