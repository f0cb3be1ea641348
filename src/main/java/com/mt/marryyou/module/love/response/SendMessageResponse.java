package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.CommentInfo;
import com.selmetix.base.response.BaseResponse;

/**
 * The comment just sent, as the list shows it.
 */
public class SendMessageResponse extends BaseResponse {
    private CommentInfo items;

    public CommentInfo getItems() {
        return items;
    }

    public void setItems(CommentInfo items) {
        this.items = items;
    }
}
