package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取专属邀请码图片接口 Request
 */
public class DayQrRequest extends BaseRequest {
}
