package com.selmetix.base.event;

/**
 * 添加视频 返回主页
 */

public class AddPhtoVideoEvent {
}
