/*
 * Wraps one DayPicResponse.Items value, kept by reference with no copy.
 */
package com.selmetix.component.user.event;

import com.selmetix.component.user.response.DayPicResponse;

public class DayPicEvent {

    /**
     * Package-private, so code in this package can read it without the getter.
     */
    DayPicResponse.Items items;

    public DayPicEvent(DayPicResponse.Items items) {
        this.items = items;
    }

    public DayPicResponse.Items getItems() {
        return items;
    }

    public void setItems(DayPicResponse.Items items) {
        this.items = items;
    }
}
