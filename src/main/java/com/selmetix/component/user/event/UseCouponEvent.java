/*
 * Pairs an int position with one Coupon, and both can be changed through setters.
 */
package com.selmetix.component.user.event;

import com.selmetix.base.bean.Coupon;

public class UseCouponEvent {

    /**
     * Stored as given, with no range check, so a caller may pass any int.
     */
    private int postion;
    private Coupon coupon;

    public UseCouponEvent(int postion, Coupon coupon) {
        this.postion = postion;
        this.coupon = coupon;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }
}
