/*
 * Response body whose nested items object carries a single boolean status.
 */
package com.selmetix.component.settings.response;

import com.selmetix.base.response.BaseResponse;

/**
 * items.status is true once the free VIP was taken.
 */
public class GetFreeVipStatusResponse extends BaseResponse {

    /**
     * Stays null until setItems is called, so check it before reading isStatus.
     */
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items {
        private boolean status;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
