/*
 * Holds the token and API version sent with a request; both stay null until set.
 */
package com.mt.marryyou.common.request;

public class BaseRequest {
    private String token;
    private String apiVersion;

    public String getToken() {
        return token;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
