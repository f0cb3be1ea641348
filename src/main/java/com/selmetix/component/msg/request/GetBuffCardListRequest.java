package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取Buff卡列表请求
 */

public class GetBuffCardListRequest extends BaseRequest {
}
