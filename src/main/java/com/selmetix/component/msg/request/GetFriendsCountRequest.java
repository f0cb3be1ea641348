package com.selmetix.component.msg.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 获取新增好友条目
 */

public class GetFriendsCountRequest extends BaseRequest {
}
