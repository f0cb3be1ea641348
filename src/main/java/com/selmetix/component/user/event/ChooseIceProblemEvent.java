/*
 * Mutable holder for one string, set in the constructor and replaceable through its setter.
 */
package com.selmetix.component.user.event;

public class ChooseIceProblemEvent {
    private String  chooseP;

    public ChooseIceProblemEvent(String chooseP) {
        this.chooseP = chooseP;
    }

    public String getChooseP() {
        return chooseP;
    }

    public void setChooseP(String chooseP) {
        this.chooseP = chooseP;
    }

}
