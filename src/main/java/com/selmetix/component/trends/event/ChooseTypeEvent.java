/*
 * Bundles a chosen type number with the anonymous record's text and image strings, all set
 * together at construction and each replaceable through its setter.
 */
package com.selmetix.component.trends.event;

/**
 * 注释:  发布选择的类型
 */

public class ChooseTypeEvent {

    /**
     * No range is checked here, so any int is stored as given.
     */
    private int chooseType;

    private String chooseAnonymous; //匿名那条记录

    private String chooseAnonymousImg; //匿名那条记录的图片

    /**
     * Arguments are stored unchecked; null strings pass through.
     */
    public ChooseTypeEvent(int chooseType, String chooseAnonymous, String chooseAnonymousImg) {
        this.chooseType = chooseType;
        this.chooseAnonymous = chooseAnonymous;
        this.chooseAnonymousImg = chooseAnonymousImg;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public String getChooseAnonymous() {
        return chooseAnonymous;
    }

    public void setChooseAnonymous(String chooseAnonymous) {
        this.chooseAnonymous = chooseAnonymous;
    }

    public String getChooseAnonymousImg() {
        return chooseAnonymousImg;
    }

    public void setChooseAnonymousImg(String chooseAnonymousImg) {
        this.chooseAnonymousImg = chooseAnonymousImg;
    }
}
