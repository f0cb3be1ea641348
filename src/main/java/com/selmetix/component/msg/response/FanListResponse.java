package com.selmetix.component.msg.response;

import com.selmetix.base.response.PageResponse;
import com.selmetix.component.msg.bean.FansCommonUser;

/**
 * 粉丝列表返回
 */

public class FanListResponse extends PageResponse<FansCommonUser> {
}
