package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取资料任务请求
 */

public class GetDataTaskListRequest extends BaseRequest {
}
