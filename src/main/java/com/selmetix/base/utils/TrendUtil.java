/*
 * Holds two int constants, RED as 1 and BLUE as 0.
 */
package com.selmetix.base.utils;

public class TrendUtil{

    public static final int RED = 1;
    public static final int BLUE = 0;

}
