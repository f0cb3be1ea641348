package com.selmetix.base.event;

/**
 * 关闭首页有礼播放器
 */

public class NewMatchVoiceOrChatCloseEvent {
}
