package com.mt.marryyou.module.mine.event;

public class EditAboutMeEvent {
    private String aboutMe;

    public String getAboutMe() {
        return aboutMe;
    }
}
