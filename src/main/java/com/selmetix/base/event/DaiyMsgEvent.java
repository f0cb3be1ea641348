package com.selmetix.base.event;

/**
 * 每日签到消息
 */

public class DaiyMsgEvent {
}
