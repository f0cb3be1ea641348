/*
 * A titled group of tag strings, read-only, as carried in TagResponse.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class TagType implements Serializable {
    private List<String> tags;
    private String title;

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }
}
