/*
 * Empty marker type; it declares no fields or methods, only its class carries meaning.
 */
package com.selmetix.base.event;

public class ResSmkEvent {

}
