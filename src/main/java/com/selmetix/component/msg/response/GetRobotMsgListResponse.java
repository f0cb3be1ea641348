/*
 * Models the robot chat as a list of RobotMsgItem rows. A row holds a question text, a list of
 * Answer entries, or both. Both classes are plain serializable beans with one getter and one
 * setter per field. RobotMsgItem also implements DisplayItem, so the rows can be used wherever
 * that type is expected. Nothing here ties the value of is_answer to which of question or answers
 * is filled.
 */
package com.selmetix.component.msg.response;

import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.response.BaseResponseT;

import java.io.Serializable;
import java.util.List;

/**
 * The customer-service robot chat: my questions (is_answer 0) and its answers (is_answer 1).
 */
public class GetRobotMsgListResponse extends BaseResponseT<List<GetRobotMsgListResponse.RobotMsgItem>> {

    public static class RobotMsgItem implements Serializable, DisplayItem {
        private int is_answer;
        private int answer_type;
        /**
         * create_time is a long, and nothing here fixes its unit or converts it, so check what is
         * stored before treating it as a time.
         */
        private long create_time;
        private String question;
        /**
         * answers stays null unless it is set, and Java serialization of an item also writes every
         * Answer in the list, which is why Answer is Serializable too.
         */
        private List<Answer> answers;

        public int getIs_answer() {
            return is_answer;
        }

        public void setIs_answer(int is_answer) {
            this.is_answer = is_answer;
        }

        public int getAnswer_type() {
            return answer_type;
        }

        public void setAnswer_type(int answer_type) {
            this.answer_type = answer_type;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public List<Answer> getAnswers() {
            return answers;
        }

        public void setAnswers(List<Answer> answers) {
            this.answers = answers;
        }
    }

    /**
     * type is a bare int with no named values in this code, and title and content are plain text
     * that starts null.
     */
    public static class Answer implements Serializable {
        private int type;
        private String title;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
