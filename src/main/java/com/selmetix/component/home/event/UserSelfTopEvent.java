/*
 * Wraps one UserSelfTopResponse.Items value; the constructor, getter and setter all pass the same
 * reference through, with no copying.
 */
package com.selmetix.component.home.event;

import com.selmetix.component.home.response.UserSelfTopResponse;

public class UserSelfTopEvent {
    private UserSelfTopResponse.Items items;

    public UserSelfTopEvent(UserSelfTopResponse.Items items) {
        this.items = items;
    }

    public UserSelfTopResponse.Items getItems() {
        return items;
    }

    public void setItems(UserSelfTopResponse.Items items) {
        this.items = items;
    }
}
