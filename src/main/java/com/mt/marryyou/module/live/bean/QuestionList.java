/*
 * A serializable holder of a Question list, read and replaced through its getter and setter.
 */
package com.mt.marryyou.module.live.bean;

import com.tencent.qcloud.suixinbo.bean.Question;

import java.io.Serializable;
import java.util.List;

public class QuestionList implements Serializable {
    private List<Question> questionList;

    public List<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<Question> questionList) {
        this.questionList = questionList;
    }
}
