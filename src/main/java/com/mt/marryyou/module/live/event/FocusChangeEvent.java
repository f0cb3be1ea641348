/*
 * Marker event with no fields; receiving it is the whole message.
 */
package com.mt.marryyou.module.live.event;

public class FocusChangeEvent {
}
