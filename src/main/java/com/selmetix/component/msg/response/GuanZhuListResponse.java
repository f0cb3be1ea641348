package com.selmetix.component.msg.response;

import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.response.PageResponse;

/**
 * 关注列表请求 返回
 */

public class GuanZhuListResponse extends PageResponse<TimedUser> {


}
