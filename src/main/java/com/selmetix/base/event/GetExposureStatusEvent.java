package com.selmetix.base.event;

/**
 * 获取曝光状态
 */

public class GetExposureStatusEvent {
}
