package com.mt.marryyou.module.mine.event;

/**
 * 刷新u币的余额
 */

public class RefeshUcoinEvent {
}
