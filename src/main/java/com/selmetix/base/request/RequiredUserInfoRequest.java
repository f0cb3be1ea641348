/*
 * Twelve profile fields, each with a plain getter and setter and no checks: eleven strings that
 * stay null until set, and the int high, which reads 0. name is declared after the other
 * accessors, which makes no difference to Java code that uses it.
 */
package com.selmetix.base.request;

/**
 * The required profile fields sent with /user/save.
 */
public class RequiredUserInfoRequest extends BaseRequest {
    /**
     * avatar is held exactly as given; this class does not settle what form the value takes.
     */
    private String avatar;
    /**
     * verify is kept as text with no checks.
     */
    private String verify;
    /**
     * high is the only number, and an unset value cannot be told apart from 0.
     */
    private int high;
    private String native_place;
    /**
     * plan_marry_time is a string, so no date format is checked here.
     */
    private String plan_marry_time;
    /**
     * marital_status is also a string, not a code or enum, so any value passes.
     */
    private String marital_status;
    private String job;
    /**
     * about_me and the other free-text fields have no length limit here.
     */
    private String about_me;
    private String family_desc;
    private String profession_plan;
    private String emotion_experience;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public String getPlan_marry_time() {
        return plan_marry_time;
    }

    public void setPlan_marry_time(String plan_marry_time) {
        this.plan_marry_time = plan_marry_time;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getAbout_me() {
        return about_me;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public String getFamily_desc() {
        return family_desc;
    }

    public void setFamily_desc(String family_desc) {
        this.family_desc = family_desc;
    }

    public String getProfession_plan() {
        return profession_plan;
    }

    public void setProfession_plan(String profession_plan) {
        this.profession_plan = profession_plan;
    }

    public String getEmotion_experience() {
        return emotion_experience;
    }

    public void setEmotion_experience(String emotion_experience) {
        this.emotion_experience = emotion_experience;
    }

    /**
     * The nickname.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
