/*
 * Non-paged response wrapping a single Items object with three balance strings.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 我的夜豆bean数量 Response
 *
 */
public class UbeanNumResponse extends BaseResponse {

    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Static nested, so it can be created without an enclosing response.
     */
    public static class Items {

        /**
         * All three amounts are strings, so any arithmetic needs parsing first, and each one is
         * null until set.
         */
        private String ubean_num;  //夜豆
        private String live_total_bean;   //候审甜豆
        private String total_bean;    //总收益甜豆
        public String getUbean_num() {
            return ubean_num;
        }

        public void setUbean_num(String ubean_num) {
            this.ubean_num = ubean_num;
        }
        public String getLive_total_bean() {
            return live_total_bean;
        }

        public void setLive_total_bean(String live_total_bean) {
            this.live_total_bean = live_total_bean;
        }
        public String getTotal_bean() {
            return total_bean;
        }

        public void setTotal_bean(String total_bean) {
            this.total_bean = total_bean;
        }
    }
}
