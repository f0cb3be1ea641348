/*
 * Empty marker type with no fields or methods; only its class identifies it.
 */
package com.selmetix.base.event;

public class DoubleClickDynamicEvent {
}
