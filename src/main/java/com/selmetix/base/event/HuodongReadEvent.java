package com.selmetix.base.event;

/**
 * 活动消息已读
 */

public class HuodongReadEvent {
}
