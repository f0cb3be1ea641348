package com.selmetix.component.msg.event;

/**
 * 通知好友信息界面数量需要替换
 */
public class UpdateFriendsCountEvent {
}
