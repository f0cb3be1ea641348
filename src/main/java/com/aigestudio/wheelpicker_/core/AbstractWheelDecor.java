package com.aigestudio.wheelpicker_.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Subclasses draw extra decoration for a wheel, given both its whole area and the index area.
 */
public abstract class AbstractWheelDecor {
    /**
     * @param canvas    Canvas Objet
     * @param rectWheel Wheel Area
     * @param rectIndex Index Area
     * @param paint     Paint Object
     */
    public abstract void drawDecor(final Canvas canvas, final Rect rectWheel, final Rect rectIndex, final Paint paint);
}
