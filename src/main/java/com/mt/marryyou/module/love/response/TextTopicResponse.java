/*
 * Adds a list of TextTopic, named items, to BaseResponse. It has a getter only and is null unless
 * filled otherwise.
 */
package com.mt.marryyou.module.love.response;

import com.mt.marryyou.module.love.bean.TextTopic;

import com.selmetix.base.response.BaseResponse;
import java.util.List;

public class TextTopicResponse extends BaseResponse {
    private List<TextTopic> items;

    public List<TextTopic> getItems() {
        return items;
    }
}
