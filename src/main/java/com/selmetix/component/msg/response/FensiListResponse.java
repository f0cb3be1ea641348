package com.selmetix.component.msg.response;

import com.selmetix.base.bean.TimedUser;
import com.selmetix.base.response.PageResponse;

/**
 * 新增粉丝列表返回数据
 */

public class FensiListResponse extends PageResponse<TimedUser> {
}
