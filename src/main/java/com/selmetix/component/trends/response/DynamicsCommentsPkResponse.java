/*
 * Holds a list of CommentAll on top of BaseResponse; setItems stores the given reference directly
 * and getItems returns that same reference.
 */
package com.selmetix.component.trends.response;

import com.selmetix.base.bean.CommentAll;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

public class DynamicsCommentsPkResponse extends BaseResponse {

    private List<CommentAll> items;

    public List<CommentAll> getItems() {
        return items;
    }

    public void setItems(List<CommentAll> items) {
        this.items = items;
    }

}
