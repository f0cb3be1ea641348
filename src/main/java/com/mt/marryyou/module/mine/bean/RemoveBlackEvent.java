package com.mt.marryyou.module.mine.bean;

/**
 * 删除黑名单事件
 */
public class RemoveBlackEvent {
}
