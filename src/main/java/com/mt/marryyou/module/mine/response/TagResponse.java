/*
 * Server reply that adds the tag groups which TagApi.getTags parses and passes on.
 */
package com.mt.marryyou.module.mine.response;

import com.mt.marryyou.module.mine.bean.TagType;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class TagResponse extends BaseResponse {
    private List<TagType> items;

    public List<TagType> getItems() {
        return items;
    }
}
