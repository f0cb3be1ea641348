package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * The voice clip of a dynamic: its url (path) and its length in seconds (size).
 */
public class Voice implements Serializable {
    private String path;
    private int size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
