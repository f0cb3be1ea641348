/*
 * Serializable bundle of three parts (BaseUserInfo, Status and Question), each with a plain getter
 * and setter and no checks. BannedEvent and AudienceInfoResponse carry it whole.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.Status;

import java.io.Serializable;

/**
 * A user as the live screens show one: base info, status and the question they answer.
 */
public class UserInfo implements Serializable {
    private BaseUserInfo baseUserInfo;
    private Status status;
    /**
     * Stays null until setQuestion is called.
     */
    private Question question;

    public BaseUserInfo getBaseUserInfo() {
        return baseUserInfo;
    }

    public void setBaseUserInfo(BaseUserInfo baseUserInfo) {
        this.baseUserInfo = baseUserInfo;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }
}
