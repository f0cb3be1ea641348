package com.selmetix.component.trends.bean;

import com.selmetix.base.adapter.DisplayItem;

/**
 * The row shown while a PK side has no viewpoint yet.
 */
public class ViewpointPlaceholder implements DisplayItem {
}
