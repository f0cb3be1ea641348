package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 设置皇星标识
 */

public class StarTagResponse extends BaseResponse {
}
