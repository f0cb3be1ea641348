/*
 * Request body for the directed push setting call, holding the message, income and age filters,
 * region scope and send time as plain get/set properties on top of BaseRequest.
 */
package com.selmetix.component.user.request;

import com.selmetix.base.request.BaseRequest;

/**
 * 定向推送信息设置
 *
 */
public class DirectedPushSettingRequest extends BaseRequest {

    private String mass_content;       //推送的消息
    private String annual_income;      //年收入
    /**
     * Both ages are stored as strings and the setters accept any value without comparing min_age
     * and max_age.
     */
    private String min_age;            //最小年龄
    private String max_age;            //最大年龄
    /**
     * Defaults to 0, which matches neither CODE_CITY_SAME nor CODE_CITY_ALL, until setCity_range
     * is called; the setter accepts any int.
     */
    private int city_range;                 //地域：1同城，2全国
    private long send_time;          //发送时间
    public static final int CODE_CITY_SAME = 1; //同城
    public static final int CODE_CITY_ALL = 2;   //全国

    public String getMass_content() {
        return mass_content;
    }

    public void setMass_content(String mass_content) {
        this.mass_content = mass_content;
    }

    public String getAnnual_income() {
        return annual_income;
    }

    public void setAnnual_income(String annual_income) {
        this.annual_income = annual_income;
    }

    public String getMin_age() {
        return min_age;
    }

    public void setMin_age(String min_age) {
        this.min_age = min_age;
    }

    public String getMax_age() {
        return max_age;
    }

    public void setMax_age(String max_age) {
        this.max_age = max_age;
    }

    public int getCity_range() {
        return city_range;
    }

    public void setCity_range(int city_range) {
        this.city_range = city_range;
    }

    public long getSend_time() {
        return send_time;
    }

    public void setSend_time(long send_time) {
        this.send_time = send_time;
    }
}
