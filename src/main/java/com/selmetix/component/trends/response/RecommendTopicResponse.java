/*
 * Holds one topic rather than a list: items is a single object with the topic id t_id, its title
 * and part_str. items may be null, so readers check it before reading the fields.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 推荐话题: the topic shown in the tip above the trends feed.
 */
public class RecommendTopicResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * When a field is absent, t_id reads 0 and title and part_str stay null.
     */
    public static class Items {
        private int t_id;
        private String title;
        private String part_str;

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPart_str() {
            return part_str;
        }

        public void setPart_str(String part_str) {
            this.part_str = part_str;
        }
    }
}
