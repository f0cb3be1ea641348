/*
 * Carries one immutable PayResult: whether the payment succeeded, plus an int code and a message,
 * all fixed when it is constructed. Subscribers read it through getResult.
 */
package com.peltaza.libs.wpay.api.event;

/**
 * Posted on EventBus when a payment (WeChat, Alipay or U-coin) ends.
 */
public class PayResultEvent {

    private final PayResult result;

    public PayResultEvent(PayResult result) {
        this.result = result;
    }

    public PayResult getResult() {
        return result;
    }

    public static class PayResult {
        private final boolean success;
        private final int code;
        private final String msg;

        public PayResult(boolean success) {
            // Success-only form: the code becomes 0 and the message an empty string, so getMsg
            // returns a non-null value on this path.
            this(success, 0, "");
        }

        public PayResult(boolean success, int code, String msg) {
            this.success = success;
            this.code = code;
            this.msg = msg;
        }

        public boolean isSuccess() {
            return success;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
