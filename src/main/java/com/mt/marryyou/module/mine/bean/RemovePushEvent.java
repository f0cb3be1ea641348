package com.mt.marryyou.module.mine.bean;

/**
 * 删除心动事件
 */
public class RemovePushEvent {
}
