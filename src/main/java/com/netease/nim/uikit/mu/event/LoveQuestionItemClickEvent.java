/*
 * Posted on RxBus with the chosen question; QuestionAction receives it and sends that text as a
 * question message.
 */
package com.netease.nim.uikit.mu.event;

public class LoveQuestionItemClickEvent {
    private String question;

    public LoveQuestionItemClickEvent(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
