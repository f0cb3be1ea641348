package com.selmetix.component.trends.event;

/**
 * 注释:  在选择视频页面逻辑的控制
 */

public class SelectVideoEvent {
}
