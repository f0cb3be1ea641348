package com.selmetix.component.trends.event;

/**
 * 注释:  动态广场  对未登陆用户事件
 */

public class DynamicsNotUserEvent {
}
