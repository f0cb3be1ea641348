package com.selmetix.base.event;

/**
 *  看见你--必备礼物--曝光卡曝光
 */

public class UseExposureEvent {
}
