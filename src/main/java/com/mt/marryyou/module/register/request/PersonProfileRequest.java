/*
 * Holds one profile update as strings, all null at the start. Only token, avatar, name, gender,
 * birthday, annualIncome and abode have setters; high, planMarryTime, pics, nativePlace,
 * maritalStatus, job, belief, drink, smoke, childrenStatus and weight have getters only, so this
 * class leaves them null.
 */
package com.mt.marryyou.module.register.request;

public class PersonProfileRequest {
    /**
     * The edit screen sets this from the logged-in user.
     */
    private String token;
    /**
     * The edit screen puts the uploaded avatar address here, which is still null if no upload
     * succeeded before saving.
     */
    private String avatar;
    /**
     * The edit screen passes trimmed text, so from there it can be an empty string but not null.
     */
    private String name;
    private String gender;
    private String birthday;
    private String high;
    private String annualIncome;
    private String abode;
    private String planMarryTime;
    private String pics;
    private String nativePlace;
    private String maritalStatus;
    private String job;
    private String belief;
    private String drink;
    private String smoke;
    private String childrenStatus;
    private String weight;

    public String getToken() {
        return token;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getHigh() {
        return high;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getPlanMarryTime() {
        return planMarryTime;
    }

    public String getPics() {
        return pics;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getJob() {
        return job;
    }

    public String getBelief() {
        return belief;
    }

    public String getDrink() {
        return drink;
    }

    public String getSmoke() {
        return smoke;
    }

    public String getChildrenStatus() {
        return childrenStatus;
    }

    public String getWeight() {
        return weight;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
