/*
 * Carries one Boolean flag read through getOk; being boxed, it can also be null.
 */
package com.selmetix.component.home.event;

public class HomeHuoDongEvent {
    private Boolean isOk;

    public HomeHuoDongEvent(Boolean isOk) {
        this.isOk = isOk;
    }

    public Boolean getOk() {
        return isOk;
    }

    public void setOk(Boolean ok) {
        isOk = ok;
    }
}
