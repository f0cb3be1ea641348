package com.selmetix.component.trends.event;

/**
 * 注释:   动态点赞通知
 */

public class DynamicsPraiseEvent {
}
