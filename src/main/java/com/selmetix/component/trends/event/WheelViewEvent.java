/*
 * Immutable event holding a group and a type integer plus two string values; the constructor
 * assigns in a different order from its parameters, but each lands in its matching field.
 */
package com.selmetix.component.trends.event;

public class WheelViewEvent {

    private int group;
    private int type;
    private String value1;
    private String value2;

    public WheelViewEvent(int group, int type, String value1, String value2) {
        this.type = type;
        this.value1 = value1;
        this.value2 = value2;
        this.group = group;
    }

    public int getType() {
        return type;
    }

    public String getValue1() {
        return value1;
    }

    public String getValue2() {
        return value2;
    }

    public int getGroup() {
        return group;
    }
}
