package com.selmetix.component.trends.event;

/**
 * 注释:  发布视频功能的处理
 */

public class ReleaseVideoEvent {
}
