/*
 * Immutable event carrying an item count that is set once in the constructor and only read
 * afterwards.
 */
package com.selmetix.baselib.event;

public class RecyclerAdapterChangedEvent {

    private int itemCount;

    public RecyclerAdapterChangedEvent(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }
}
