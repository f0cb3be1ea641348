/*
 * Response for the recent visitors grid view, wrapping a nested Items that holds avatar strings
 * and counts for two groups, again visitors and city visitors.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * 最近的来访客户网格视图 返回
 */

public class GetVisitedTotalResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Nothing here ties a count to the size of its avatar list, so again_count can be 12 while
     * again_avatars holds three entries. Unlike the Items in GetDataTaskListResponse, this one
     * does not implement Serializable.
     */
    public static class Items {
        private List<String> again_avatars;
        private List<String> city_avatars;
        /**
         * The counts default to 0 and the avatar lists default to null, so check the lists before
         * iterating.
         */
        private int again_count;
        private int city_count;

        public List<String> getAgain_avatars() {
            return again_avatars;
        }

        public void setAgain_avatars(List<String> again_avatars) {
            this.again_avatars = again_avatars;
        }

        public List<String> getCity_avatars() {
            return city_avatars;
        }

        public void setCity_avatars(List<String> city_avatars) {
            this.city_avatars = city_avatars;
        }

        public int getAgain_count() {
            return again_count;
        }

        public void setAgain_count(int again_count) {
            this.again_count = again_count;
        }

        public int getCity_count() {
            return city_count;
        }

        public void setCity_count(int city_count) {
            this.city_count = city_count;
        }
    }
}
