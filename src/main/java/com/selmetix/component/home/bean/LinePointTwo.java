package com.selmetix.component.home.bean;

/**
 * A point of the line that SecondBezierTwoView keeps.
 */
public class LinePointTwo {
}
