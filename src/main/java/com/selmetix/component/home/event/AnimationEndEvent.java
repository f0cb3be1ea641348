package com.selmetix.component.home.event;

/**
 * @ Description:动画的结束
 */
public class AnimationEndEvent {
}
