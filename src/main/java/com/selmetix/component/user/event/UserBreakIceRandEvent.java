package com.selmetix.component.user.event;

import java.util.List;

/**
 * Carries a fresh batch of ice-break questions.
 */
public class UserBreakIceRandEvent {

    private List<String> list;

    public UserBreakIceRandEvent(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
