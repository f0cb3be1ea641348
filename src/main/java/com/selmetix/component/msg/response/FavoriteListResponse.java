package com.selmetix.component.msg.response;

import com.selmetix.base.response.PageResponse;
import com.selmetix.component.msg.bean.FansCommonUser;

/**
 * 喜欢的人列表返回
 */
public class FavoriteListResponse extends PageResponse<FansCommonUser> {
}
