/*
 * An immutable event holding two int codes, group and type, and two strings. All four are set once
 * in the constructor and only read afterwards.
 */
package com.mt.marryyou.common.event;

public class WheelViewEvent {
    private int group;
    private int type;
    private String value1;
    private String value2;

    public WheelViewEvent(int group, int type, String value1, String value2) {
        this.group = group;
        this.type = type;
        this.value1 = value1;
        this.value2 = value2;
    }

    public int getGroup() {
        return group;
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
}
