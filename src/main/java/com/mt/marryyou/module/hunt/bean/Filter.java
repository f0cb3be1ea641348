/*
 * Carries a user's search criteria as a Serializable bean, so a whole set of choices can travel in
 * Java serialization, for example through a Bundle or an Intent. Each field is a plain getter and
 * setter pair with no checks or coupling between fields, so any setter can be called in any order.
 * The defaults differ by group: the is-prefixed flags start at 0, the range and text criteria
 * start as empty strings, three descriptive strings start as null, and the has-prefixed and online
 * ints start at -1.
 */
package com.mt.marryyou.module.hunt.bean;

import java.io.Serializable;

public class Filter implements Serializable{
    /**
     * Only a getter and setter touch this field and extra; nothing here reads or checks them.
     */
    private String searchUid;
    private String extra;

    /**
     * These five flags have no initializer, so they start at the Java default 0.
     */
    private int isIdentity;
    private int isHouse;
    private int isEducation;
    private int isOnline;
    private int isAllCheck;

    /**
     * These strings start as "" rather than null, so a fresh Filter can call string methods on
     * them without a null check.
     */
    private String abode = "";
    private String annualIncomeRange = "";
    private String highRange = "";
    private String ageRange = "";
    private String nativePlace = "";
    private int hasHouse = -1;
    private String degree = "";
    /**
     * Unlike the strings above, these three have no initializer and start as null, so callers must
     * handle null here.
     */
    private String constellation ;//星座
    private String zodiac;//生肖
    private String nation;//民族

    /**
     * Starts at -1, not 0, like hasHouse, hasMarryed and online, so these four differ in their
     * default from the is-prefixed flags.
     */
    private int hasCar = -1;

    private int hasMarryed = -1;
    private int online = -1;

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getAnnualIncomeRange() {
        return annualIncomeRange;
    }

    public void setAnnualIncomeRange(String annualIncomeRange) {
        this.annualIncomeRange = annualIncomeRange;
    }

    public String getHighRange() {
        return highRange;
    }

    public void setHighRange(String highRange) {
        this.highRange = highRange;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    public int getIsIdentity() {
        return isIdentity;
    }

    public void setIsIdentity(int isIdentity) {
        this.isIdentity = isIdentity;
    }

    public int getIsHouse() {
        return isHouse;
    }

    public void setIsHouse(int isHouse) {
        this.isHouse = isHouse;
    }

    public int getIsEducation() {
        return isEducation;
    }

    public void setIsEducation(int isEducation) {
        this.isEducation = isEducation;
    }

    public int getIsAllCheck() {
        return isAllCheck;
    }

    public void setIsAllCheck(int isAllCheck) {
        this.isAllCheck = isAllCheck;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getSearchUid() {
        return searchUid;
    }

    public void setSearchUid(String searchUid) {
        this.searchUid = searchUid;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public int getHasHouse() {
        return hasHouse;
    }

    public void setHasHouse(int hasHouse) {
        this.hasHouse = hasHouse;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getHasMarryed() {
        return hasMarryed;
    }

    public void setHasMarryed(int hasMarryed) {
        this.hasMarryed = hasMarryed;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getHasCar() {
        return hasCar;
    }

    public void setHasCar(int hasCar) {
        this.hasCar = hasCar;
    }
}
