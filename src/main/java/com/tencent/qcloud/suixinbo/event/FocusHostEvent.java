/*
 * Carries a focus result code, expected as CODE_FOCUS_YES (0) or CODE_FOCUS_NO (1); the
 * constructor stores any int without checking it.
 */
package com.tencent.qcloud.suixinbo.event;

public class FocusHostEvent {

    public static final int CODE_FOCUS_YES = 0;
    public static final int CODE_FOCUS_NO = 1;
    private int focusCode;

    public FocusHostEvent(int focusCode) {
        this.focusCode = focusCode;
    }

    public int getFocusCode() {
        return focusCode;
    }
}
