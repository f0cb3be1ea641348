package com.selmetix.baselib.utils;

/**
 * The old module's name for {@link com.selmetix.base.utils.JsonParser}; the parsing lives there.
 */
public class JsonParser extends com.selmetix.base.utils.JsonParser {
}
