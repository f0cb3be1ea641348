/*
 * Immutable event carrying a single int, nextQ, fixed when the event is constructed.
 */
package com.mt.marryyou.module.match.event;

public class OptionClickEvent {
    private int nextQ;

    public OptionClickEvent(int nextQ) {
        this.nextQ = nextQ;
    }

    public int getNextQ() {
        return nextQ;
    }
}
