package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 用户提交实名认证审核接口 Response
 *
 */
public class ElementUserRealNameResponse extends BaseResponse {
}
