package com.mt.marryyou.module.mine.bean;

/**
 * 删除感兴趣的事件
 */
public class RemoveAnlikeEvent {
}
