package com.selmetix.component.trends.bean;

/**
 * A place near the current position.
 */
public class PoisInfo {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
