/*
 * Carries the text of a chosen love question, set once in the constructor.
 */
package com.mt.marryyou.hx.event;

public class LoveQuestionItemClick {
    private String question;

    public LoveQuestionItemClick(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
