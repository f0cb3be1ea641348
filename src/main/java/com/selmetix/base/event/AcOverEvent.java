/*
 * Carries an ID name and an ID number, both set only in the constructor and exposed through
 * getters without setters.
 */
package com.selmetix.base.event;

/**
 *身份验证信息界面
 */

public class AcOverEvent {
    private String idName;
    private String idNumber;
    public AcOverEvent(String idName ,String idNumber) {
        this.idName = idName;
        this.idNumber = idNumber;
    }

    public String getIdName() {
        return idName;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
