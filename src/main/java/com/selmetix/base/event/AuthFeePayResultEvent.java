/*
 * Wraps one payment flag set in the constructor; isPayed returns it unchanged.
 */
package com.selmetix.base.event;

public class AuthFeePayResultEvent {
    private boolean payed;

    public AuthFeePayResultEvent(boolean payed) {
        this.payed = payed;
    }

    public boolean isPayed() {
        return payed;
    }
}
