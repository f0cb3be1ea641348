/*
 * Wraps one UCoinPkgResponse.Items value, set by the constructor and replaceable through setItems;
 * getItems returns the current reference.
 */
package com.selmetix.base.event;

import com.selmetix.base.response.UCoinPkgResponse;

public class UCoinPkgEvent {

    private UCoinPkgResponse.Items items;

    public UCoinPkgEvent(UCoinPkgResponse.Items items) {this.items = items;}

    public UCoinPkgResponse.Items getItems() {
        return items;
    }

    public void setItems(UCoinPkgResponse.Items items) {
        this.items = items;
    }
}
