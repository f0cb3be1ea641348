/*
 * Holds one CommentAll value on top of BaseResponse; getItems returns null until setItems stores
 * one.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.CommentAll;
import com.selmetix.base.response.BaseResponse;

public class DynamicsCommentResponse extends BaseResponse {

    private CommentAll items;

    public CommentAll getItems() {
        return items;
    }

    public void setItems(CommentAll items) {
        this.items = items;
    }

}
