/*
 * Holds one string, erweima, given at construction and replaceable later through the setter.
 */
package com.selmetix.component.user.event;

public class DayQrEvent {

    private String erweima;

    public DayQrEvent(String erweima) {
        this.erweima = erweima;
    }

    public String getErweima() {
        return erweima;
    }

    public void setErweima(String erweima) {
        this.erweima = erweima;
    }
}
