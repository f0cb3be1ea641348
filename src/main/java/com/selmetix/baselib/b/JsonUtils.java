package com.selmetix.baselib.b;

import com.selmetix.base.utils.JsonParser;

/**
 * JSON to object for the old live module (malformed input gives null).
 */
public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> clazz) {
        return JsonParser.parserObject(json, clazz);
    }
}
