/*
 * Mutable holder of one request's profile fields, all strings, plus the caller's token. birthday,
 * annualIncome and abode have getters but no setters, so nothing in this class can set them and
 * they stay null; every other field can be written.
 */
package com.mt.marryyou.module.register.request;

public class CharmRequest {
    /**
     * Null until setToken is called; nothing here checks that it is set before use.
     */
    private String token;
    private String aboutMe;
    private String planMarryTime;
    private String birthday;
    /**
     * Stored as a string, with no unit or range check.
     */
    private String high;
    private String annualIncome;
    private String abode;
    private String pics;
    private String job;
    private String native_place;
    private String coverPic;

    public String getToken() {
        return token;
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getPlanMarryTime() {
        return planMarryTime;
    }

    public void setPlanMarryTime(String planMarryTime) {
        this.planMarryTime = planMarryTime;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public String getAbode() {
        return abode;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public String getCoverPic() {
        return coverPic;
    }

    public void setCoverPic(String coverPic) {
        this.coverPic = coverPic;
    }

    /**
     * The token setter sits apart from its getter, but both use the same field.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
