/*
 * Wraps a list of tags, and the setter stores the given list itself, not a copy.
 */
package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class DetailInterest implements Serializable {
    private List<Tag> tags;

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
}
