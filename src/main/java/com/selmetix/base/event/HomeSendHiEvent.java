/*
 * Empty marker type with no state; an instance conveys meaning only by its class.
 */
package com.selmetix.base.event;

public class HomeSendHiEvent {
}
