// Stand-in for xUtils 2's RequestParams: the form fields of a request body, in the order added.
package com.lidroid.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private final Map<String, String> bodyParams = new LinkedHashMap<>();

    public void addBodyParameter(String name, String value) {
        bodyParams.put(name, value);
    }

    /** The fields the sender posts. */
    public Map<String, String> getBodyParams() {
        return bodyParams;
    }
}
