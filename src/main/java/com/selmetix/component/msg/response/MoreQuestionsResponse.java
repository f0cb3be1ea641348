/*
 * Question list response whose items reuse the Question type nested in QuestionsAttachment from
 * the com.netease.nim.uikit package, so it depends on that class's shape.
 */
package com.selmetix.component.msg.response;

import com.netease.nim.uikit.mu.msg.attachment.QuestionsAttachment;
import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * 问题列表
 */

public class MoreQuestionsResponse extends BaseResponse {
    private List<QuestionsAttachment.Question> items;

    public List<QuestionsAttachment.Question> getItems() {
        return items;
    }

    public void setItems(List<QuestionsAttachment.Question> items) {
        this.items = items;
    }

}
