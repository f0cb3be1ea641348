package com.selmetix.app_dialog.wheel.custom;

/**
 * The result of a wheel dialog or picker. The varargs let one type serve all of them: one result
 * for the single picker, left then right for the double one. It is a Java interface so that
 * Kotlin callers may override onResult with nullable or non-null elements.
 */
@FunctionalInterface
public interface OnWheelCallback<T> {
    @SuppressWarnings("unchecked")
    void onResult(T... result);
}
