package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 发送打招呼请求返回
 */

public class SendHiResponse extends BaseResponse {
}
