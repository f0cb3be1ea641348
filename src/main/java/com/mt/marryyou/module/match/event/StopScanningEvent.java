package com.mt.marryyou.module.match.event;

/**
 * 停止扫描的事件。
 */
public class StopScanningEvent {
}
