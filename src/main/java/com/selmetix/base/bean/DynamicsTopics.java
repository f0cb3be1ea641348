/*
 * Describes one topic entry: a banner picture, a number, a type, the topic itself, participation
 * counts, participant users and a list of posts. It is a Serializable DisplayItem whose list
 * fields start empty. Each DynamicsTopics can hold DynamicsInfo posts, and each DynamicsInfo can
 * point back to a DynamicsTopics, so the two nest inside each other.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamicsTopics implements DisplayItem, Serializable {

    private String dynamics_banner_pic;

    private int number;

    /**
     * Explicitly 0, which is also the int default, so the initialiser changes nothing.
     */
    private int type = 0;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDynamics_banner_pic() {
        return dynamics_banner_pic;
    }

    public void setDynamics_banner_pic(String dynamics_banner_pic) {
        this.dynamics_banner_pic = dynamics_banner_pic;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * 话题
     */
    private UserDynamicsType Topic;
    private int participate;

    private List<BaseUser> participants = new ArrayList<>();
    private int create_number;


    private List<DynamicsInfo> dynamics = new ArrayList<>();

    /**
     * Backed by the capitalised field Topic; the setter assigns it without this because the
     * parameter name differs in case.
     */
    public UserDynamicsType getTopic() {
        return Topic;
    }

    public void setTopic(UserDynamicsType topic) {
        Topic = topic;
    }

    public int getParticipate() {
        return participate;
    }

    public void setParticipate(int participate) {
        this.participate = participate;
    }

    public List<BaseUser> getParticipants() {
        return participants;
    }

    public void setParticipants(List<BaseUser> participants) {
        this.participants = participants;
    }

    public int getCreate_number() {
        return create_number;
    }

    public void setCreate_number(int create_number) {
        this.create_number = create_number;
    }

    public List<DynamicsInfo> getDynamics() {
        return dynamics;
    }

    public void setDynamics(List<DynamicsInfo> dynamics) {
        this.dynamics = dynamics;
    }
}
