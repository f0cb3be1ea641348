/*
 * Event carrying one about-me string, fixed at construction.
 */
package com.mt.marryyou.module.mine.event;

public class EditAboutMeEvent {
    private String aboutMe;

    public EditAboutMeEvent(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public String getAboutMe() {
        return aboutMe;
    }
}
