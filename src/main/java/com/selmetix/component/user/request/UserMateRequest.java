/*
 * Carries the thirteen profile and partner-condition fields for the mate update, every one a
 * String. A field the caller never sets stays null, and passing null to its setter puts it back in
 * that state. No setter checks, trims or converts what it is given, so the values go on exactly as
 * the caller built them.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 修改择偶条件/资料项（/user/mate）Request. Only the fields that are set are sent.
 */
public class UserMateRequest extends BaseRequest {
    private String verify;
    /**
     * age, high and weight are text, not numbers, so a range or a unit passes through in whatever
     * form the caller writes it; nothing here limits or parses them.
     */
    private String age;
    private String high;
    private String weight;
    /**
     * The snake_case field names carry over to the accessors, as in getAnnual_income and
     * setMarital_status, so callers use those exact method names.
     */
    private String annual_income;
    private String marital_status;
    private String children_status;
    private String education;
    private String abode;
    private String native_place;
    private String smoke;
    private String drink;
    private String constellation;

    public String getVerify() {
        return verify;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getChildren_status() {
        return children_status;
    }

    public void setChildren_status(String children_status) {
        this.children_status = children_status;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getNative_place() {
        return native_place;
    }

    public void setNative_place(String native_place) {
        this.native_place = native_place;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
}
