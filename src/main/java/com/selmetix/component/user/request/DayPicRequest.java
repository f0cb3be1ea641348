package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 用户-每日看点-每日邀约-每日邀约某条详情海报
 *
 */
public class DayPicRequest extends BaseRequest {
}
