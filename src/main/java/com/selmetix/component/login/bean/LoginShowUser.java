/*
 * Mutable holder with a getter and setter per field, with no validation and no defaults beyond
 * Java's own. Accessor names keep the fields' snake_case, as in getCountry_code.
 */
package com.selmetix.component.login.bean;

/**
 * The account that /check_phone finds for a saved phone, shown in the one-click login dialog.
 * verify_code is sent back as ifa_check_code when the user logs in from that dialog.
 */
public class LoginShowUser {
    /**
     * Stored apart from country_code, so joining the two is left to callers.
     */
    private String phone;
    private String country_code;
    private String verify_code;
    private String avatar;
    private String name;
    /**
     * This is a primitive int, so an account whose age was never set reads as 0 rather than null,
     * and zero can't be told apart from absent.
     */
    private int age;
    /**
     * Kept as a String, not a number, so any formatting is passed through as set.
     */
    private String annual_income;
    private String abode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getVerify_code() {
        return verify_code;
    }

    public void setVerify_code(String verify_code) {
        this.verify_code = verify_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }
}
