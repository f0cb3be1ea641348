/*
 * Event carrying whether a question request succeeded, fixed at construction.
 */
package com.mt.marryyou.module.live.event;

public class QuestionResultEvent {
    private boolean success;

    public QuestionResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
