/*
 * Carries one tab index fixed at construction; the constructor applies no range check.
 */
package com.selmetix.base.event;

public class SwitchMainTabEvent {

    private int tabIndex;

    public SwitchMainTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
