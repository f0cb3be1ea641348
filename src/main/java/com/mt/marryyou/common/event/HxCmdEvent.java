package com.mt.marryyou.common.event;

public class HxCmdEvent {
    private String message;

    public String getMessage() {
        return message;
    }
}
