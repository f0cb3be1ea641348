package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 群组 管理 创建群的返回
 */

public class GroupCreateResponse extends BaseResponse {
}
