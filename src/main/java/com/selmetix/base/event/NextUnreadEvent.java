package com.selmetix.base.event;

/**
 *下一条未读
 */

public class NextUnreadEvent {
}
