package com.selmetix.base.event;

/**
 * 开场白选择器
 */

public class ShowIceOpenQuestionEvent {
}
