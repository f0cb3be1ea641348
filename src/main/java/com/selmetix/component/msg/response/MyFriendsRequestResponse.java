package com.selmetix.component.msg.response;

import com.selmetix.base.response.PageResponse;

/**
 * 已经是朋友的请求列表，返回数据
 */

public class MyFriendsRequestResponse extends PageResponse<MyFriendsResponse.User> {
}
