/*
 * Generic one-value wrapper: the constructor stores any T, including null, and getT returns that
 * same reference.
 */
package com.mt.marryyou.module.hunt.event;

public class RxEvent<T> {
    private T t;

    public RxEvent(T t) {
        this.t = t;

    }

    public T getT() {
        return t;
    }
}
