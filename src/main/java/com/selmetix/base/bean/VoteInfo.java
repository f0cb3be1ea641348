package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * One option of a dynamic's vote: its id, its text, how many voted for it and whether I did (is).
 */
public class VoteInfo implements Serializable {
    private String vote_id;
    private String title;
    private int num;
    private boolean is;

    public String getVote_id() {
        return vote_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isIs() {
        return is;
    }

    public void setIs(boolean is) {
        this.is = is;
    }
}
