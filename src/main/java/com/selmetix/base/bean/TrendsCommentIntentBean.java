/*
 * Carries the state for editing a comment: an edit flag, a comment id, the hitValue text, a user
 * id, a d_id and the parent comment object. The class only stores these values.
 */
package com.selmetix.base.bean;

public class TrendsCommentIntentBean {
    private boolean isEdit = false;
    /**
     * Starts at -1 rather than Java's default of 0, so an unset comment id can be told apart from
     * an id of 0.
     */
    private int c_id=-1;
    /**
     * Starts as empty text rather than null.
     */
    private String hitValue = "";
    private int uid;

    public PhoneDetailCommentBean getPhoneDetailCommentBean() {
        return phoneDetailCommentBean;
    }

    public void setPhoneDetailCommentBean(PhoneDetailCommentBean phoneDetailCommentBean) {
        this.phoneDetailCommentBean = phoneDetailCommentBean;
    }

    private PhoneDetailCommentBean phoneDetailCommentBean; //当前二级评论的一级评论
    private int d_id;

    public String getHitValue() {
        return hitValue;
    }

    public void setHitValue(String hitValue) {
        this.hitValue = hitValue;
    }

    public int getC_id() {
        return c_id;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }


    public boolean isEdit() {
        return isEdit;
    }

    /**
     * The parameter edit differs in name from the field isEdit, so no this. prefix is needed.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
