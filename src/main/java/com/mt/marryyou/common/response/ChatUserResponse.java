package com.mt.marryyou.common.response;

import com.selmetix.base.response.BaseResponse;

public class ChatUserResponse extends BaseResponse {
    private String chatUserList;

    public String getChatUserList() {
        return chatUserList;
    }
}
