package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 用户-每日看点-每日邀约-弹框页详情分享图接口接口 Request
 *
 */
public class DayInvitePicRequest extends BaseRequest {
}
