package com.mt.marryyou.module.live.bean;

import java.io.Serializable;

public class QuestionList implements Serializable {
    private QuestionList questionList;

    public QuestionList getQuestionList() {
        return questionList;
    }
}
