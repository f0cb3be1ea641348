package com.selmetix.component.msg.bean;

import java.util.List;

/**
 * A message of the customer-service robot chat; user_type 1 is the robot.
 */
public class RobotMessage {
    private int user_type;
    private List<Answer> answers;

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<Answer> answers) {
        this.answers = answers;
    }

    /**
     * One part of an answer; type 0 is plain text.
     */
    public static class Answer {
        private int type;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
