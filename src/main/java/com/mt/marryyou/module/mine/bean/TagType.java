package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;
import java.util.List;

public class TagType implements Serializable {
    private List<Tag> tags;
    private String title;

    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }
}
