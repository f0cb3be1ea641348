package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 用户-甜豆兑换接口 Response
 *
 */
public class UbeanExchangeResponse extends BaseResponse {
}
