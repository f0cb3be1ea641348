/*
 * Receives a server reply parsed by fastjson: an error message and code, a greeting flag, age and
 * abode, mate_age and mate_abode as strings, and an int member fee status. Every field is read and
 * written only through getters and setters, with no checks.
 */
package com.mt.marryyou.module.mine.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MessageHarassInfo {
    /**
     * Public, static and not final, so one value is shared by every instance and any code can
     * reassign it.
     */
    public static int CODE_YES = 0;


    private String err_msg;
    private String error_code;
    /**
     * fastjson fills this field from the JSON key is_greet, not from its own name, while the
     * getter and setter keep the code_receive_hi name.
     */
    @JSONField(name = "is_greet")
    private int code_receive_hi;

    private String mate_abode;
    private String mate_age;
    private String age;
    private String abode;
    private int member_fees_status;

    public String getMate_abode() {
        return mate_abode;
    }

    public void setMate_abode(String mate_abode) {
        this.mate_abode = mate_abode;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAbode() {
        return abode;
    }

    public void setAbode(String abode) {
        this.abode = abode;
    }

    public String getMate_age() {
        return mate_age;
    }

    public void setMate_age(String mate_age) {
        this.mate_age = mate_age;
    }

    public int getMember_fees_status() {
        return member_fees_status;
    }

    public void setMember_fees_status(int member_fees_status) {
        this.member_fees_status = member_fees_status;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public int getCode_receive_hi() {
        return code_receive_hi;
    }

    public void setCode_receive_hi(int code_receive_hi) {
        this.code_receive_hi = code_receive_hi;
    }
}
