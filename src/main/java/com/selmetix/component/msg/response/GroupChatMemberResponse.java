package com.selmetix.component.msg.response;

import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.response.PageResponse;

/**
 * 查看群聊成员返回
 */

public class GroupChatMemberResponse extends PageResponse<BaseUser> {
}
