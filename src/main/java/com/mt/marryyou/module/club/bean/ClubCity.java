package com.mt.marryyou.module.club.bean;

import java.io.Serializable;

public class ClubCity implements Serializable {
    private String region;

    public String getRegion() {
        return region;
    }
}
