package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 群组 退群的返回
 */

public class GroupExitGroupResponse extends BaseResponse {
}
