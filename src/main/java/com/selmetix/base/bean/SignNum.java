/*
 * Holds whether a check-in happened today and a count; the boolean uses the is-prefixed getter
 * form.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

public class SignNum implements Serializable {

    private boolean checkin_today;
    /**
     * An int that defaults to 0 until set.
     */
    private int num;

    public boolean isCheckin_today() {
        return checkin_today;
    }

    public void setCheckin_today(boolean checkin_today) {
        this.checkin_today = checkin_today;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
