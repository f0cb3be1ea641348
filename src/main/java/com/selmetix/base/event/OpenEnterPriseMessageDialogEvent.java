/*
 * Marker type without fields or methods; only its class carries meaning.
 */
package com.selmetix.base.event;

public class OpenEnterPriseMessageDialogEvent {
}
