/*
 * Ids of the data-binding variables used by the home module's layouts, one per variable name, with
 * 0 kept for _all.
 */
package com.selmetix.component.home;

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
