package com.selmetix.component.home.bean;

/**
 * One option of a search filter row: its text and whether it is the chosen one.
 */
public class ChooseValue {
    private boolean choose;
    private String value;

    public ChooseValue(boolean choose, String value) {
        this.choose = choose;
        this.value = value;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getValue() {
        return value;
    }
}
