package com.mt.marryyou.module.club.bean;

import com.selmetix.baselib.adapter.DisplayItem;

/**
 * item用于陪位
 */

public class PlaceholderDisplayItem implements DisplayItem {
}
