package com.mt.marryyou.module.mine.event;

/**
 * 把人在动态列表删除的事件
 */

public class RemoveBlackDynamicEvent {
}
