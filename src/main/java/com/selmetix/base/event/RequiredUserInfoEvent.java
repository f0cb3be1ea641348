/*
 * Carries a single isOk flag, set once by the constructor, with no setter.
 */
package com.selmetix.base.event;

public class RequiredUserInfoEvent {
    private boolean isOk;

    public RequiredUserInfoEvent(boolean isOk) {
        this.isOk = isOk;
    }

    public boolean isOk() {
        return isOk;
    }
}
