package com.mt.marryyou.module.mine.event;

/**
 * 把人在消息列表删除的事件
 */

public class RemoveMessageEvent {
}
