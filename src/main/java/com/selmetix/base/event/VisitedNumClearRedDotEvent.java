package com.selmetix.base.event;

/**
 * 访问我的数量清空红点
 */

public class VisitedNumClearRedDotEvent {
}
