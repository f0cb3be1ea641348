package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;

/**
 * 群组删除群的返回
 */

public class GourpDelGroupResponse extends BaseResponse {
}
