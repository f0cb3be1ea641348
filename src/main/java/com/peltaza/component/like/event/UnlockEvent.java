/*
 * Holds no fields; an instance conveys meaning only through its type.
 */
package com.peltaza.component.like.event;

public class UnlockEvent {
}
