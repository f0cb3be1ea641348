package com.selmetix.component.trends.bean;

import com.selmetix.base.adapter.DisplayItem;

/**
 * The row on top of a PK side's first page that invites the user to state a view.
 */
public class InputSupport implements DisplayItem {
}
