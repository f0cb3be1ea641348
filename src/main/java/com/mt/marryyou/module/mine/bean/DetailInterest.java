package com.mt.marryyou.module.mine.bean;

import java.io.Serializable;

public class DetailInterest implements Serializable {
    private Interest tags;

    public Interest getTags() {
        return tags;
    }
}
