package com.selmetix.component.trends.bean;

import java.util.List;

/**
 * 附近位置: the places (pois) around the current position.
 */
public class AddressComponent {
    private List<PoisInfo> pois;

    public List<PoisInfo> getPois() {
        return pois;
    }

    public void setPois(List<PoisInfo> pois) {
        this.pois = pois;
    }
}
