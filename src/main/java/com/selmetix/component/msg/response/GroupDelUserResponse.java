package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 群组 删除群成员的返回
 */

public class GroupDelUserResponse extends BaseResponse {
}
