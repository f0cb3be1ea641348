/*
 * Event object wrapping one ActiveState, set once in the constructor.
 */
package com.mt.marryyou.module.msg.event;

import com.mt.marryyou.common.bean.ActiveState;

public class ActiveStateEvent {
    private ActiveState activeState;

    public ActiveStateEvent(ActiveState activeState) {
        this.activeState = activeState;
    }
}
