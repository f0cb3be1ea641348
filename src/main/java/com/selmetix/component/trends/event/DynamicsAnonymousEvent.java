/*
 * Wraps a single Anonymous object, kept by reference from the constructor and replaceable through
 * setAnonymous; null is not rejected.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.Anonymous;

public class DynamicsAnonymousEvent {

    private Anonymous anonymous;

    public DynamicsAnonymousEvent(Anonymous anonymous) {
        this.anonymous = anonymous;
    }

    public Anonymous getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Anonymous anonymous) {
        this.anonymous = anonymous;
    }
}
