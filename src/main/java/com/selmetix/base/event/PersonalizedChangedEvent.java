/*
 * Carries one opened flag, set at construction and read through isOpened; no setter exists.
 */
package com.selmetix.base.event;

public class PersonalizedChangedEvent {
    private boolean opened;

    public PersonalizedChangedEvent(boolean opened) {
        this.opened = opened;
    }

    public boolean isOpened() {
        return opened;
    }
}
