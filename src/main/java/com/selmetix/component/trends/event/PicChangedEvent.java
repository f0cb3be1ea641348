package com.selmetix.component.trends.event;

/**
 * 注释:  发布动态页面图片选择刷新
 */

public class PicChangedEvent {
}
