/*
 * Field-less marker event with no payload, so receivers can only react to its type.
 */
package com.mt.marryyou.module.hunt.event;

public class RxVideoPlayEvent {
    public RxVideoPlayEvent() {

    }
}
