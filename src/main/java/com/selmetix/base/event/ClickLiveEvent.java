/*
 * Data-free marker type whose only member is an explicit no-argument constructor.
 */
package com.selmetix.base.event;

public class ClickLiveEvent {

    public ClickLiveEvent() {
    }
}
