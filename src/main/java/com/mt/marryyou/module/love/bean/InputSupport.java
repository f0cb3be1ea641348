/*
 * A marker type with no fields that only implements DisplayItem and Serializable.
 */
package com.mt.marryyou.module.love.bean;

import java.io.Serializable;

public class InputSupport implements Serializable, com.selmetix.baselib.adapter.DisplayItem {
}
