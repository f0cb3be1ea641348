/*
 * Wraps one AddressComponent reference from the constructor; the getter returns that same object
 * and the setter replaces it, with null accepted throughout.
 */
package com.selmetix.component.trends.event;

import com.selmetix.component.trends.bean.AddressComponent;

/**
 * 注释:  附近位置选择回传定位
 */

public class NearGeoEvent {

    private AddressComponent addressComponent;

    public NearGeoEvent(AddressComponent addressComponent) {
        this.addressComponent = addressComponent;
    }

    public AddressComponent getAddressComponent() {
        return addressComponent;
    }

    public void setAddressComponent(AddressComponent addressComponent) {
        this.addressComponent = addressComponent;
    }
}
