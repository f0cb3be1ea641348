/*
 * Carries no data; its type alone is the signal to subscribers.
 */
package com.mt.marryyou.module.main.event;

public class CloseActivityEvent {
}
