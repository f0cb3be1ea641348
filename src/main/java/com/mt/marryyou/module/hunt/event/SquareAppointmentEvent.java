/*
 * Carries a user id together with a boolean appointment flag.
 */
package com.mt.marryyou.module.hunt.event;

public class SquareAppointmentEvent {
    private boolean isAppointmented;
    private String uid;

    /**
     * The argument order is uid first and then the flag, which is the reverse of the field order.
     */
    public SquareAppointmentEvent(String uid, boolean isAppointmented) {
        this.isAppointmented = isAppointmented;
        this.uid = uid;
    }

    public boolean isAppointmented() {
        return isAppointmented;
    }


    public String getUid() {
        return uid;
    }
}
