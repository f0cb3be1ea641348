/*
 * Holds a message, the names and click listeners for a left and a right button, and a separate
 * confirm listener, so the values can be passed as one object to whatever dialog builds itself
 * from them; every field starts null and the setters accept any value without checks.
 */
package com.tencent.qcloud.suixinbo.dialog;

import android.view.View;

public class DialogParams {
    private String msg;
    private View.OnClickListener leftBtnListener;
    private View.OnClickListener rightBtnListener;
    private String leftBtnName;
    private String rightBtnName;
    /**
     * Its accessors are named setConfirmButtonListener and getConfirmButtonListener, not after the
     * field.
     */
    private View.OnClickListener confirmBtnListener;

    /**
     * All values are supplied through the setters after construction.
     */
    public DialogParams(){

    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public View.OnClickListener getLeftBtnListener() {
        return leftBtnListener;
    }

    public void setLeftBtnListener(View.OnClickListener leftBtnListener) {
        this.leftBtnListener = leftBtnListener;
    }

    public View.OnClickListener getRightBtnListener() {
        return rightBtnListener;
    }

    public void setRightBtnListener(View.OnClickListener rightBtnListener) {
        this.rightBtnListener = rightBtnListener;
    }

    public String getLeftBtnName() {
        return leftBtnName;
    }

    public void setLeftBtnName(String leftBtnName) {
        this.leftBtnName = leftBtnName;
    }

    public String getRightBtnName() {
        return rightBtnName;
    }

    public void setRightBtnName(String rightBtnName) {
        this.rightBtnName = rightBtnName;
    }

    public void setConfirmButtonListener(View.OnClickListener confirm) {
        this.confirmBtnListener =confirm;
    }
    public View.OnClickListener getConfirmButtonListener() {
        return confirmBtnListener;
    }


}
