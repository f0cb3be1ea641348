package com.selmetix.baselib.utils;

/**
 * The old module's name for {@link com.selmetix.base.utils.NetUtil}; the helpers live there.
 */
public class NetUtil extends com.selmetix.base.utils.NetUtil {
}
