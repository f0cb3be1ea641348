/*
 * Asks for one page of articles in a single category; the paging comes from PageRequest, and
 * category stays 0 until it is set.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.PageRequest;

/**
 * des:情感课堂文章列表
 */
public class QgktRequest extends PageRequest {
    private int category;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }
}
