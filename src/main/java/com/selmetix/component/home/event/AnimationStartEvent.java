package com.selmetix.component.home.event;

/**
 * @ Description:动画的开始
 */
public class AnimationStartEvent {
}
