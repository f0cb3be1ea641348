/*
 * Request carrying a user's preference filters as four string values: age, annual income, marital
 * status and children status, each with a plain getter and setter.
 */
package com.selmetix.component.home.request;

import com.selmetix.base.request.BaseRequest;

public class PreferencesSetRequest extends BaseRequest {

    /**
     * All four filters are strings and stay null until set, so an unset filter is null rather than
     * an empty string.
     */
    private String age;
    private String annual_income;
    private String marital_status;
    private String children_status;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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
}
