/*
 * Serializable, getter-only holder of title, location, number, desc, mark, an Auth named houseAuth
 * and a list of Photo named houses. With no setters, every field reads null until filled by means
 * other than this class's methods.
 */
package com.mt.marryyou.module.main.bean;

import com.mt.marryyou.common.bean.Auth;

import java.io.Serializable;
import java.util.List;

public class HouseInfo implements Serializable {
    private String title;
    private String location;
    private String number;
    private Auth houseAuth;
    private String desc;
    private String mark;
    private List<Photo> houses;

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public String getNumber() {
        return number;
    }

    public Auth getHouseAuth() {
        return houseAuth;
    }

    public String getDesc() {
        return desc;
    }

    public String getMark() {
        return mark;
    }

    public List<Photo> getHouses() {
        return houses;
    }

}
