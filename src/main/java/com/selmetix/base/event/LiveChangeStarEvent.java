/*
 * Carries a star flag, a target string and an optional uid; the three TARGET_ constants name
 * target values, though both constructors accept any string.
 */
package com.selmetix.base.event;

public class LiveChangeStarEvent {
    public static final String TARGET_LIVE = "target_live";
    public static final String TARGET_LIVE_LIST = "target_live_list";
    public static final String TARGET_ALL = "target_all";

    private boolean star;
    private String target;
    private String uid;

    /**
     * Leaves uid null, so getUid returns null for events built with this constructor.
     */
    public LiveChangeStarEvent(String target, boolean star) {
        this.star = star;
        this.target = target;
    }
    public LiveChangeStarEvent(String target, boolean star, String uid) {
        this.star = star;
        this.target = target;
        this.uid = uid;
    }

    public boolean isStar() {
        return star;
    }

    public String getTarget() {
        return target;
    }

    public String getUid() {
        return uid;
    }
}
