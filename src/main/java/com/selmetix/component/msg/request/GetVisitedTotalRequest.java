package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 访问的访客网格视图请求
 */

public class GetVisitedTotalRequest extends BaseRequest {
}
