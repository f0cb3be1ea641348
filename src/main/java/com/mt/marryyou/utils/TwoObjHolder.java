/*
 * Immutable pair holding two values of independent types in public final fields.
 */
package com.mt.marryyou.utils;

public class TwoObjHolder<F, S> {
    public final F f;
    public final S s;

    public TwoObjHolder(F f, S s) {
        this.f = f;
        this.s = s;
    }
}
