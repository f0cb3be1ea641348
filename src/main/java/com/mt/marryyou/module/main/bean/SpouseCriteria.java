/*
 * Serializable holder of nineteen String fields, each with a getter. Because every value is text,
 * nothing here parses, bounds or converts a value, and a getter returns exactly what was stored,
 * or null.
 */
package com.mt.marryyou.module.main.bean;

import java.io.Serializable;

/**
 * Every field is a String, so Java serialization of this class needs no other type to be
 * serializable.
 */
public class SpouseCriteria implements Serializable {
    /**
     * Instances are shared by reference, so a setter call made through one holder is seen by all
     * code holding the same SpouseCriteria.
     */
    private String weight;
    private String high;
    private String age;
    private String annualIncome;
    private String abode;
    private String nativePlace;
    private String maritalStatus;
    private String belief;
    private String drink;
    private String smoke;
    private String childrenStatus;
    private String constellation;
    /**
     * famliyRanking, job, bust, waist and hips are the five fields without setters, so they read
     * null unless filled by means other than this class's methods. The other fourteen can be set
     * directly.
     */
    private String famliyRanking;
    private String job;
    private String sayToU;
    private String planMarryTime;
    private String bust;
    private String waist;
    private String hips;

    public String getWeight() {
        return weight;
    }

    /**
     * Setters store the argument as given, with no trimming, range or unit check, so an empty
     * string and null stay distinct.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHigh() {
        return high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getBelief() {
        return belief;
    }

    public void setBelief(String belief) {
        this.belief = belief;
    }

    public String getDrink() {
        return drink;
    }

    public void setDrink(String drink) {
        this.drink = drink;
    }

    public String getSmoke() {
        return smoke;
    }

    public void setSmoke(String smoke) {
        this.smoke = smoke;
    }

    public String getChildrenStatus() {
        return childrenStatus;
    }

    public void setChildrenStatus(String childrenStatus) {
        this.childrenStatus = childrenStatus;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getFamliyRanking() {
        return famliyRanking;
    }

    public String getJob() {
        return job;
    }

    public String getSayToU() {
        return sayToU;
    }

    public void setSayToU(String sayToU) {
        this.sayToU = sayToU;
    }

    public String getPlanMarryTime() {
        return planMarryTime;
    }

    public void setPlanMarryTime(String planMarryTime) {
        this.planMarryTime = planMarryTime;
    }

    public String getBust() {
        return bust;
    }

    public String getWaist() {
        return waist;
    }

    public String getHips() {
        return hips;
    }
}
