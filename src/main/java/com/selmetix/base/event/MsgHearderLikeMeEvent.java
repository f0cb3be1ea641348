/*
 * Holds a boxed Boolean that stays null until setShow is called.
 */
package com.selmetix.base.event;

public class MsgHearderLikeMeEvent {

    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }

    private Boolean isShow;

}
