/*
 * Parses a reply whose "items" object fastjson binds to a MessageHarassInfo; MessageSettingView
 * receives the whole response in getHarassSuccess.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.MessageHarassInfo;

public class GetMessageHarassResponse extends BaseResponse {
    /**
     * The annotation is what maps the "items" key onto this differently named field.
     */
    @JSONField(name = "items")
    private MessageHarassInfo messageHarassInfo;

    public MessageHarassInfo getMessageHarassInfo() {
        return messageHarassInfo;
    }

    public void setMessageHarassInfo(MessageHarassInfo messageHarassInfo) {
        this.messageHarassInfo = messageHarassInfo;
    }
}
