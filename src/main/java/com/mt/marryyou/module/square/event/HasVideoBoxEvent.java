/*
 * Marker event with no data; only its type carries meaning to subscribers.
 */
package com.mt.marryyou.module.square.event;

public class HasVideoBoxEvent {
}
