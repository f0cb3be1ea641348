/*
 * Serializable, getter-only holder of title, brand, number, desc, mark, an Auth named carAuth and
 * a list of Photo named cars. With no setters, each field reads null until filled by means other
 * than its methods.
 */
package com.mt.marryyou.module.main.bean;

import com.mt.marryyou.common.bean.Auth;

import java.io.Serializable;
import java.util.List;

public class CarInfo implements Serializable {
    private String title;
    private String brand;
    private String number;
    private Auth carAuth;
    private String desc;
    private String mark;
    private List<Photo> cars;

    public String getTitle() {
        return title;
    }

    public String getBrand() {
        return brand;
    }

    public String getNumber() {
        return number;
    }

    public Auth getCarAuth() {
        return carAuth;
    }

    public String getDesc() {
        return desc;
    }

    public String getMark() {
        return mark;
    }

    public List<Photo> getCars() {
        return cars;
    }
}
