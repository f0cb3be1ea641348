package com.selmetix.component.trends.event;

/**
 * 注释:   评论点赞通知
 */

public class DynamicsCommentPraiseEvent {
}
