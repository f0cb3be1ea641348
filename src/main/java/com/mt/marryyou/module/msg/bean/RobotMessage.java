/*
 * Serializable robot chat message that list adapters can show as a DisplayItem: it holds
 * user_type, a long create_time, a question, its answers and is_answer as an int.
 */
package com.mt.marryyou.module.msg.bean;

import java.io.Serializable;
import java.util.List;

public class RobotMessage implements Serializable, com.selmetix.baselib.adapter.DisplayItem {
    private int user_type;
    private long create_time;
    private String question;
    /**
     * Each answer is the nested Answer type, which is Serializable too, so the list serializes
     * with the message.
     */
    private List<Answer> answers;
    /**
     * It has only a getter; nothing in this class sets it.
     */
    private int is_answer;

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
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

    public int getIs_answer() {
        return is_answer;
    }

    /**
     * A static nested class, so an Answer exists without a RobotMessage; it has its own type,
     * content and title, and title has no setter here.
     */
    public static class Answer implements java.io.Serializable {
        private int type;
        private String content;
        private String title;

        public void setType(int type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
