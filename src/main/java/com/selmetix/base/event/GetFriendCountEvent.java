package com.selmetix.base.event;

/**
 * 获取好友数量
 */

public class GetFriendCountEvent {
}
