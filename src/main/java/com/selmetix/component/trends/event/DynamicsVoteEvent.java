package com.selmetix.component.trends.event;

/**
 * 注释:  投票响应
 */

public class DynamicsVoteEvent {
}
