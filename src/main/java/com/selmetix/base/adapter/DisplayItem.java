/*
 * Empty marker type for the items that the delegate adapters hold in one mixed list.
 */
package com.selmetix.base.adapter;

public interface DisplayItem {
}
