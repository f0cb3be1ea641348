/*
 * Plain mutable holder for sixteen values, each exposed through exactly one getter and one setter
 * with no logic between them. Declaring it as a DisplayItem lets instances be passed wherever that
 * interface type is expected.
 */
package com.selmetix.component.home.bean;

import com.selmetix.base.adapter.DisplayItem;

/**
 * The int fields start at 0 and the String fields at null, so an instance that was never filled
 * reads back as zeros and nulls without raising an error.
 */
public class UserGetWithdrawInfo implements DisplayItem {
    /**
     * Field names keep their underscore spelling and the accessors mirror it exactly (getTo_uid,
     * setIs_first), so anything that maps values by bean property name sees these underscored
     * names.
     */
    private String to_uid;
    private String avater;
    private String grender;
    private int coin;
    private int is_first;
    private int is_vip;
    private int heart_beat_vip;
    private int member_fees_status;
    /**
     * member_num and normal_num are Strings that sit beside the int status fields; they are stored
     * unconverted, so numeric use needs parsing, which fails on null.
     */
    private String member_num;
    private int normal_member_fees_status;
    private String normal_num;
    /**
     * withdraw_num and super_like_num are primitive ints, so a value that was never set cannot be
     * told apart from an explicit 0.
     */
    private int withdraw_num;
    private int super_like_num;
    private String def_msg;
    private String button_name;
    private String content;

    public String getTo_uid() {
        return to_uid;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }

    public String getGrender() {
        return grender;
    }

    public void setGrender(String grender) {
        this.grender = grender;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getIs_first() {
        return is_first;
    }

    public void setIs_first(int is_first) {
        this.is_first = is_first;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public int getHeart_beat_vip() {
        return heart_beat_vip;
    }

    public void setHeart_beat_vip(int heart_beat_vip) {
        this.heart_beat_vip = heart_beat_vip;
    }

    public int getMember_fees_status() {
        return member_fees_status;
    }

    public void setMember_fees_status(int member_fees_status) {
        this.member_fees_status = member_fees_status;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public int getNormal_member_fees_status() {
        return normal_member_fees_status;
    }

    public void setNormal_member_fees_status(int normal_member_fees_status) {
        this.normal_member_fees_status = normal_member_fees_status;
    }

    public String getNormal_num() {
        return normal_num;
    }

    public void setNormal_num(String normal_num) {
        this.normal_num = normal_num;
    }

    public int getWithdraw_num() {
        return withdraw_num;
    }

    public void setWithdraw_num(int withdraw_num) {
        this.withdraw_num = withdraw_num;
    }

    public int getSuper_like_num() {
        return super_like_num;
    }

    public void setSuper_like_num(int super_like_num) {
        this.super_like_num = super_like_num;
    }

    public String getDef_msg() {
        return def_msg;
    }

    public void setDef_msg(String def_msg) {
        this.def_msg = def_msg;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
