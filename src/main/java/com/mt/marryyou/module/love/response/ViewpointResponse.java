/*
 * Adds one CommentInfo, named items, to BaseResponse, with a getter only and no setter.
 */
package com.mt.marryyou.module.love.response;

import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.bean.CommentInfo;
import java.util.List;

public class ViewpointResponse extends BaseResponse {
    private CommentInfo items;

    public CommentInfo getItems() {
        return items;
    }
}
