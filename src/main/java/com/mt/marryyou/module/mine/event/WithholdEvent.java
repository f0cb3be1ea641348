/*
 * Carries a single success flag, fixed when the event is created.
 */
package com.mt.marryyou.module.mine.event;

/**
 * 会员包月购买结果的事件
 */

public class WithholdEvent {


    private boolean isSuccess;

    public WithholdEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
