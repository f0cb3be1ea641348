package com.selmetix.view;

/**
 * The views' name for {@link com.selmetix.base.utils.DisplayUtil}; the conversions live there.
 */
public class DisplayUtil extends com.selmetix.base.utils.DisplayUtil {
}
