/*
 * Declares one method that chooses a digit type by an int code.
 */
package com.aigestudio.wheelpicker_.widget;

public interface IDigital {
    void setDigitType(final int type);
}
