package com.selmetix.component.msg.response;

import com.selmetix.base.bean.TimedLaiFangUser;
import com.selmetix.base.response.PageResponse;

/**
 * 访客列表请求 返回
 */

public class LaiFangListResponse extends PageResponse<TimedLaiFangUser> {
}
