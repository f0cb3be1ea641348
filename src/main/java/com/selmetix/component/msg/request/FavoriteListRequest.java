package com.selmetix.component.msg.request;

import com.selmetix.base.request.PageRequest;

/**
 * 喜欢的人列表请求
 */

public class FavoriteListRequest extends PageRequest {

}
