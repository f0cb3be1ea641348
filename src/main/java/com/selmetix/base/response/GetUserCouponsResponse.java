/*
 * Response whose items split coupons into two lists, valid and invalid, held by the nested Items
 * class.
 */
package com.selmetix.base.response;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.Coupon;

import java.io.Serializable;
import java.util.List;

public class GetUserCouponsResponse extends BaseResponse {

    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    /**
     * Implements Serializable and DisplayItem; Java serialization of an instance also needs the
     * Coupon elements in both lists to be serializable.
     */
    public static class Items implements Serializable, DisplayItem {

        /**
         * Either list is null when not set; the class does not substitute an empty list.
         */
        private List<Coupon> valid;
        private List<Coupon> invalid;

        public List<Coupon> getValid() {
            return valid;
        }

        public void setValid(List<Coupon> valid) {
            this.valid = valid;
        }

        public List<Coupon> getInvalid() {
            return invalid;
        }

        public void setInvalid(List<Coupon> invalid) {
            this.invalid = invalid;
        }
    }
}
