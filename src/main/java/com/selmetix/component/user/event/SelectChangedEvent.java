/*
 * Immutable carrier of one int index, read back through getIndex; there is no setter.
 */
package com.selmetix.component.user.event;

public class SelectChangedEvent {

    private int index;

    public SelectChangedEvent(int index){
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
