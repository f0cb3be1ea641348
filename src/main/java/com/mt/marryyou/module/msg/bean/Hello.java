/*
 * Serializable greeting settings: the selected entry, its content, an id, an int helloSwitch and a
 * nested list of greetings.
 */
package com.mt.marryyou.module.msg.bean;

import java.util.List;

import java.io.Serializable;

public class Hello implements Serializable {
    private int select;
    private String content;
    private int id;
    private int helloSwitch;
    /**
     * Elements are of the same Hello type, so each can carry its own content, id and list.
     */
    private List<Hello> greetings;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public int getHelloSwitch() {
        return helloSwitch;
    }

    public List<Hello> getGreetings() {
        return greetings;
    }
}
