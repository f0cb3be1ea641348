/*
 * Empty DisplayItem implementation with no fields, so its type alone marks the item.
 */
package com.mt.marryyou.module.love.bean;

import com.selmetix.baselib.adapter.DisplayItem;

public class ViewpointPlaceholder implements DisplayItem {
}
