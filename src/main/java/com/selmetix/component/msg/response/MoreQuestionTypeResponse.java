/*
 * Question category list response holding QuestionType entries in items; the list is null until
 * setItems is called.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.msg.bean.QuestionType;

import java.util.List;

/**
 * 获取问题分类列表
 */

public class MoreQuestionTypeResponse extends BaseResponse {
    private List<QuestionType> items;

    public List<QuestionType> getItems() {
        return items;
    }

    public void setItems(List<QuestionType> items) {
        this.items = items;
    }
}
