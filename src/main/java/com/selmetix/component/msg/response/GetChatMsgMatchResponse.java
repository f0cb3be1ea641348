/*
 * Response for the secondary message range grouped by group, holding its results as
 * ChatMsgMatchBean entries.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.msg.bean.ChatMsgMatchBean;

import java.util.ArrayList;

/**
 * 二次消息 range 返回
 */

public class GetChatMsgMatchResponse extends BaseResponse {
    /**
     * Typed as ArrayList rather than List, so setItems accepts no other List implementation.
     */
    private ArrayList<ChatMsgMatchBean> items;

    public ArrayList<ChatMsgMatchBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<ChatMsgMatchBean> items) {
        this.items = items;
    }
}
