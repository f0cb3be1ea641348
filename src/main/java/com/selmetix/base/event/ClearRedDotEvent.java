package com.selmetix.base.event;

/**
 * 清空红点
 */

public class ClearRedDotEvent {
}
