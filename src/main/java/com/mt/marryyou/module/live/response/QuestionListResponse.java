/*
 * Response that maps the JSON "items" field onto one QuestionList object, returned by
 * getQuestionList after parsing.
 */
package com.mt.marryyou.module.live.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.live.bean.QuestionList;

public class QuestionListResponse extends BaseResponse {
    @JSONField(name = "items")
    private QuestionList questionList;

    public QuestionList getQuestionList() {
        return questionList;
    }

    public void setQuestionList(QuestionList questionList) {
        this.questionList = questionList;
    }
}
