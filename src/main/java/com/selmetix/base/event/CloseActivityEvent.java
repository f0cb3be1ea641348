package com.selmetix.base.event;

/**
 * 返回主页
 */

public class CloseActivityEvent {
}
