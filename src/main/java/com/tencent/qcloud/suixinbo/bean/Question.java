/*
 * Serializable record of a question a user posted: its text, picture and options, the author's
 * uid, avatar, name, age and online flag, and its support state. Only isSupport and supportNum
 * have setters, so those two are the fields a caller can change once the object exists.
 */
package com.tencent.qcloud.suixinbo.bean;

import com.mt.marryyou.module.main.bean.Photo;

import java.io.Serializable;

public class Question implements Serializable {
    private String pic;
    private String options;
    private String content;
    private String uid;
    private Photo avatar;
    private String name;
    private String age;
    private int online;
    /**
     * An int, so it holds values up to 2147483647: a count of seconds fits, but a count of
     * milliseconds does not.
     */
    private int createTime;
    private int isSupport;
    /**
     * A String, so changing the count means building a new string and passing it to setSupportNum.
     */
    private String supportNum;
    private String id;

    public String getPic() {
        return pic;
    }

    public String getOptions() {
        return options;
    }

    public String getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    public Photo getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public int getOnline() {
        return online;
    }

    public int getCreateTime() {
        return createTime;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public String getSupportNum() {
        return supportNum;
    }

    public void setSupportNum(String supportNum) {
        this.supportNum = supportNum;
    }

    public String getId() {
        return id;
    }
}
