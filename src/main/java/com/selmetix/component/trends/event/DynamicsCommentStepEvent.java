package com.selmetix.component.trends.event;

/**
 * 注释:   评论踩通知
 */

public class DynamicsCommentStepEvent {
}
