package com.mt.marryyou.module.mine.event;

/**
 * 兑换会员的事件
 */

public class ExchangeMemberEvent {
}
