/*
 * Mutable pair of float coordinates; the no-argument constructor leaves x and y at 0, the
 * two-argument one sets both, and the setters change either one afterwards.
 */
package com.selmetix.base.bean;

import java.io.Serializable;

/**
 * A point of the line that SecondBezierView draws through.
 */
public class LinePoint implements Serializable {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public LinePoint() {
    }

    public LinePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
