/*
 * Serializable holder of one region string, usable wherever a DisplayItem is expected.
 */
package com.mt.marryyou.module.club.bean;

import java.io.Serializable;

public class ClubCity implements Serializable, com.selmetix.baselib.adapter.DisplayItem {
    private String region;

    public String getRegion() {
        return region;
    }
}
