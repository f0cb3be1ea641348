package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 我的道具列表 Request
 *
 */
public class GetDaojuListRequest extends BaseRequest {
}
