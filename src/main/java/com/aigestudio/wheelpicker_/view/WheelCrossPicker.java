package com.aigestudio.wheelpicker_.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker_.core.AbstractWheelPicker;

/**
 * The old module's straight wheel of text rows.
 */
public class WheelCrossPicker extends AbstractWheelPicker implements IWheelCrossPicker {
    public static final int VERTICAL = 1;

    public WheelCrossPicker(Context context) {
        super(context);
    }

    public WheelCrossPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The wheel turns vertically; other orientations are not offered.
     */
    @Override
    public void setOrientation(int orientation) {
    }
}
