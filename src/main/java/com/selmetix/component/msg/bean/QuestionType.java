/*
 * Data holder for one help category: a numeric type, a display name and the
 * QuestionsAttachment.Question entries under it.
 */
package com.selmetix.component.msg.bean;

import com.netease.nim.uikit.mu.msg.attachment.QuestionsAttachment;

import java.util.List;

/**
 * A category of the help questions, with its questions.
 */
public class QuestionType {
    private int type;
    private String name;
    /**
     * Stored and returned as the same list object; null until set.
     */
    private List<QuestionsAttachment.Question> questions;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QuestionsAttachment.Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsAttachment.Question> questions) {
        this.questions = questions;
    }
}
