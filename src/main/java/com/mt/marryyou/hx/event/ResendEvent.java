/*
 * Carries no data: receiving an instance of this type is the whole signal.
 */
package com.mt.marryyou.hx.event;

public class ResendEvent {
}
