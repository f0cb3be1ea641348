/*
 * Bundles a user id, the isPgc flag and a gender code for opening a homepage; the constructor
 * takes them in the order isPgc, uid, gender, which differs from the field order.
 */
package com.tencent.qcloud.suixinbo.event;

public class EnterHomepageEvent {

    private String uid;
    private boolean isPgc;
    private int gender;

    public EnterHomepageEvent(boolean isPgc, String uid, int gender) {
        this.isPgc = isPgc;
        this.uid = uid;
        this.gender = gender;
    }

    public boolean isPgc() {
        return isPgc;
    }

    public String getUid() {
        return uid;
    }

    public int getGender() {
        return gender;
    }
}
