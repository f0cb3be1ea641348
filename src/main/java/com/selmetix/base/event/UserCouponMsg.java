package com.selmetix.base.event;

/**
 * 用户优惠券列表消息
 */

public class UserCouponMsg {
}
