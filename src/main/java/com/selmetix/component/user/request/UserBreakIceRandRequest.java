package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取破冰问题接口 Request
 *
 */
public class UserBreakIceRandRequest extends BaseRequest {
}
