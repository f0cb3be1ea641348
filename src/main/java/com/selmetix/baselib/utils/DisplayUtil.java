package com.selmetix.baselib.utils;

/**
 * The old module's name for {@link com.selmetix.base.utils.DisplayUtil}; the conversions live there.
 */
public class DisplayUtil extends com.selmetix.base.utils.DisplayUtil {
}
