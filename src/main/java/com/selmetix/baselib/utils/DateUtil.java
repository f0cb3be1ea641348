package com.selmetix.baselib.utils;

/**
 * The old module's name for {@link com.selmetix.base.utils.DateUtil}; the formats live there.
 */
public class DateUtil extends com.selmetix.base.utils.DateUtil {
}
