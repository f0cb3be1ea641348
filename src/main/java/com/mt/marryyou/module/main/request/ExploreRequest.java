/*
 * Holds the token, gender and API version for the explore request. The API version has a setter
 * but no getter in this class.
 */
package com.mt.marryyou.module.main.request;

public class ExploreRequest {
    private String token;
    private String gender;
    private String apiVersion;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
