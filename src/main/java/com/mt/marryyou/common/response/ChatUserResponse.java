/*
 * A BaseResponse that also carries a list of chat users, exposed only through a getter.
 */
package com.mt.marryyou.common.response;

import com.mt.marryyou.common.bean.ChatUser;
import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class ChatUserResponse extends BaseResponse {
    private List<ChatUser> chatUserList;

    public List<ChatUser> getChatUserList() {
        return chatUserList;
    }
}
