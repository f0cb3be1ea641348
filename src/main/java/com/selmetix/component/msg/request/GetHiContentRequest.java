package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 打招呼文案请求
 */

public class GetHiContentRequest extends BaseRequest {
}
