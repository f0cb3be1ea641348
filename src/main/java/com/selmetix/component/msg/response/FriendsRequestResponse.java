package com.selmetix.component.msg.response;

import com.selmetix.base.response.PageResponse;

/**
 * 想聊天的请求列表，返回数据
 */

public class FriendsRequestResponse extends PageResponse<MyFriendsResponse.User> {
}
