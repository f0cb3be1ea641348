/*
 * Empty marker type with no fields or methods; only its class carries meaning.
 */
package com.selmetix.base.event;

public class ClickUseExposureEvent {
}
