package com.selmetix.baselib.utils;

/**
 * The old module's name for {@link com.selmetix.base.utils.KeyboardHelper}.
 */
public class KeyboardHelper extends com.selmetix.base.utils.KeyboardHelper {
}
