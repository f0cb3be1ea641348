/*
 * Integer ids for data-binding variables: _all is 0, and the named variables are numbered 1 to 9
 * in alphabetical order.
 */
package com.selmetix.base;

/**
 * 记录绑定过程中的变量值。
 * ps: databinding 需要依赖BR变量。
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int card = 2;
    public static final int clickListener = 3;
    public static final int gift = 4;
    public static final int item = 5;
    public static final int offline = 6;
    public static final int panel = 7;
    public static final int task = 8;
    public static final int viewModel = 9;
}
