/*
 * A DisplayItem with no fields; its type alone tells it apart from other items.
 */
package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;

public class EmptyBean implements DisplayItem {
}
