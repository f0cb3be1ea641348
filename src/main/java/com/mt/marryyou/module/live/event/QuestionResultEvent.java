package com.mt.marryyou.module.live.event;

public class QuestionResultEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
