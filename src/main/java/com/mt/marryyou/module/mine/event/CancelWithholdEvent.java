package com.mt.marryyou.module.mine.event;

/**
 * 取消会员包月的事件
 */

public class CancelWithholdEvent {
}
