package com.selmetix.base.event;

/**
 * 优惠券消息
 */

public class CouponMsgEvent {
}
