package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取匹配准备信息
 */

public class GetMatchInfoRequest extends BaseRequest {
}
