/*
 * Adds a nested Items with two int flags, is_praise and is_step, to BaseResponse; both start at 0
 * and are stored as given. Items matches PkZanResponse.Items field for field but is a separate
 * type, so one cannot stand in for the other.
 */
package com.mt.marryyou.module.love.response;

import com.selmetix.base.response.BaseResponse;

public class PkCaiResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items implements java.io.Serializable {
        private int is_praise;
        private int is_step;

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public int getIs_step() {
            return is_step;
        }

        public void setIs_step(int is_step) {
            this.is_step = is_step;
        }
    }
}
