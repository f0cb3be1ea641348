package com.selmetix.base.event;

/**
 * 查询群组消息
 */

public class GroupEvent {
}
