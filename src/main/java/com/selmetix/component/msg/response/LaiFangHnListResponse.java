package com.selmetix.component.msg.response;

import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.response.PageResponse;

/**
 * 最近来访 列表返回
 */

public class LaiFangHnListResponse extends PageResponse<TimedUser> {
}
