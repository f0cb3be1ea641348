/*
 * Serializable result holding a list of clubs, a list of banners and a max_time string. There are
 * no setters or constructor, so the private fields can only be filled by deserialization or
 * reflection.
 */
package com.mt.marryyou.module.club.bean;

import java.io.Serializable;
import java.util.List;

public class ClubResult implements Serializable {
    /**
     * Kept as a raw string. Nothing here parses or checks its format.
     */
    private String max_time;
    private List<Club> clubs;
    private List<BannerBean> banners;

    public String getMax_time() {
        return max_time;
    }

    public List<Club> getClubs() {
        return clubs;
    }

    public List<BannerBean> getBanners() {
        return banners;
    }
}
