/*
 * Pairs a show flag with a tab name, both read-only after construction.
 */
package com.selmetix.base.event;

/**
 * 展示和隐藏顶部icon
 */
public class ToggleTopIconEvent {
    private String tabName;

    private boolean show;  //true 展示 or false 隐藏
    /**
     * Takes the flag first and the tab name second, the reverse of the field order.
     */
    public ToggleTopIconEvent(boolean show, String tabName) {
        this.tabName = tabName;
        this.show = show;
    }

    public String getTabName() {
        return tabName;
    }

    public boolean isShow() {
        return show;
    }
}
