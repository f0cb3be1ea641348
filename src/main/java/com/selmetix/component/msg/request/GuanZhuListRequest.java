package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * 关注列表请求
 */

public class GuanZhuListRequest extends PageRequest {
}
