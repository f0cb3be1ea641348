/*
 * Wraps one HuoDong so it can be posted as an event; it is set once in the constructor and only
 * read afterwards.
 */
package com.mt.marryyou.module.main.event;

import com.mt.marryyou.module.hunt.bean.HuoDong;

public class HuoDongEvent {
    private HuoDong event;

    public HuoDongEvent(HuoDong event) {
        this.event = event;
    }

    public HuoDong getEvent() {
        return event;
    }
}
