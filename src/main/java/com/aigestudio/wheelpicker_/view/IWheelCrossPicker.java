/*
 * Declares one method that sets a picker's orientation from an int.
 */
package com.aigestudio.wheelpicker_.view;

interface IWheelCrossPicker {
    void setOrientation(final int orientation);
}
