/*
 * Declares a single callback, doubleClickToNextUnread, for implementers; no behaviour is defined
 * here.
 */
package com.selmetix.base;

public interface ScrollTopable {
    void doubleClickToNextUnread();
}
