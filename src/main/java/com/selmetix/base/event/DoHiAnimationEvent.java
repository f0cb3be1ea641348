package com.selmetix.base.event;

/**
 * 打招呼动画
 */

public class DoHiAnimationEvent {
}
