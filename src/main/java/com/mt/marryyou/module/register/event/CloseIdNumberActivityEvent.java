/*
 * An empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.mt.marryyou.module.register.event;

public class CloseIdNumberActivityEvent {
}
