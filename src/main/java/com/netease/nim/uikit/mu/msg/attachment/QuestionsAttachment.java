/*
 * Carries a list of questions as the payload of a custom message. parseData binds the incoming
 * JSON object into a Data bean with fastjson, and packData turns that bean back into a JSON
 * object, so the property names of Data and Question are the JSON keys in both directions. Both
 * constructors hand 25 to the parent; the no-argument one leaves data null until parseData runs.
 */
package com.netease.nim.uikit.mu.msg.attachment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

/**
 * Type 25: questions for the customer service, one of them answered on a tap.
 */
public class QuestionsAttachment extends CustomAttachment {

    private Data data;

    public QuestionsAttachment() {
        super(25);
    }

    public QuestionsAttachment(Data data) {
        super(25);
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    @Override
    protected void parseData(JSONObject json) {
        // Keys absent from the JSON leave their fields at the defaults: null for questions, 0 for
        // id and false for more and selected.
        data = json.toJavaObject(Data.class);
    }

    @Override
    protected JSONObject packData() {
        // With no data the payload is null rather than an empty object.
        return data == null ? null : (JSONObject) JSON.toJSON(data);
    }

    public static class Data implements Serializable {
        private List<Question> questions;

        public List<Question> getQuestions() {
            return questions;
        }

        public void setQuestions(List<Question> questions) {
            this.questions = questions;
        }
    }

    public static class Question implements Serializable {
        private int id;
        private String question;
        private boolean more;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
