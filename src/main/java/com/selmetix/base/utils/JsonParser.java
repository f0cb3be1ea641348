package com.selmetix.base.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON to object and back (fastjson). Malformed input gives null instead of an exception.
 */
public class JsonParser {

    public static <T> T parserObject(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parserArray(String json, Class<T> clazz) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return JSON.parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String object2Json(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * A list as a JSON array text ("[]" for an empty list, "null" for null).
     */
    public static String list2Json(List<?> list) {
        return JSON.toJSONString(list);
    }

    public static JSONObject object2JsonObject(Object object) {
        return (JSONObject) JSON.toJSON(object);
    }
}
