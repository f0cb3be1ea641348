package com.selmetix.base.response;

import com.selmetix.base.bean.Coupon;
import java.util.List;

/**
 * Coupons the user got since the given last time.
 */
public class GetCouponLastResponse extends BaseResponse {
    private List<Coupon> items;

    public List<Coupon> getItems() {
        return items;
    }

    public void setItems(List<Coupon> items) {
        this.items = items;
    }
}
