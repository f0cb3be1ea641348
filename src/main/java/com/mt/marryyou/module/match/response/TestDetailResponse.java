/*
 * Nests the step in Items: a flag that tells a question from a result, a Question holding text, a
 * picture and a list of Options, and an Answer holding one picture. Each Option names by number
 * the question that follows it. Every nested class has getters and setters and is Serializable.
 */
package com.mt.marryyou.module.match.response;

import com.selmetix.base.response.BaseResponse;

import java.util.List;

/**
 * A step of a test: either a question with its options, or the result.
 */
public class TestDetailResponse extends BaseResponse {
    private Items items;

    public Items getItems() {
        return items;
    }

    public void setItems(Items items) {
        this.items = items;
    }

    public static class Items implements java.io.Serializable {
        /**
         * When true, the step is a question and the question part applies; when false, the answer
         * part applies. The two parts are separate fields, so either can be null.
         */
        private boolean is_question;
        private Question question;
        private Answer answer;

        public boolean is_question() {
            return is_question;
        }

        public void setIs_question(boolean is_question) {
            this.is_question = is_question;
        }

        public Question getQuestion() {
            return question;
        }

        public void setQuestion(Question question) {
            this.question = question;
        }

        public Answer getAnswer() {
            return answer;
        }

        public void setAnswer(Answer answer) {
            this.answer = answer;
        }
    }

    public static class Question implements java.io.Serializable {
        private String content;
        private String pic;
        /**
         * Options are kept in list order, and TestOptionAdapter takes this Option type as its
         * item.
         */
        private List<Option> options;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<Option> getOptions() {
            return options;
        }

        public void setOptions(List<Option> options) {
            this.options = options;
        }
    }

    /**
     * An answer to a question, and the question it leads to.
     */
    public static class Option implements java.io.Serializable {
        private String content;
        /**
         * An int number; nothing here checks that a question with that number exists.
         */
        private int next_q;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getNext_q() {
            return next_q;
        }

        public void setNext_q(int next_q) {
            this.next_q = next_q;
        }
    }

    /**
     * Holds only the result picture, the same single field as TestAnswerResponse.Items.
     */
    public static class Answer implements java.io.Serializable {
        private String pic;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
