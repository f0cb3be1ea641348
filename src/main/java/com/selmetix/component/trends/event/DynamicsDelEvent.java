package com.selmetix.component.trends.event;

/**
 * 注释:  动态删除通知
 */

public class DynamicsDelEvent {
}
