/*
 * Generic wrapper holding one value of type T, returned unchanged by getT.
 */
package com.selmetix.base.event;

public class RxEvent<T> {
    private T t;

    public RxEvent(T t) {
        this.t = t;
    }

    public T getT() {
        return t;
    }
}
