/*
 * Empty marker event with no fields; its arrival alone is the signal.
 */
package com.selmetix.component.trends.event;

public class TendsRefreshEvent {

    public TendsRefreshEvent() {
    }
}
