package com.selmetix.base.event;

import com.selmetix.base.bean.Coupon;

/**
 * A coupon the user picked for the pending payment.
 */
public class ChooseCouponEvent {
    private Coupon coupon;

    public ChooseCouponEvent(Coupon coupon) {
        this.coupon = coupon;
    }

    public Coupon getCoupon() {
        return coupon;
    }
}
