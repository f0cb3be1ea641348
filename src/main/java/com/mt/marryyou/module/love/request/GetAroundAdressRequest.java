/*
 * Holds longitude and latitude as Strings that can only be read; no setter or constructor here
 * assigns them.
 */
package com.mt.marryyou.module.love.request;

public class GetAroundAdressRequest {
    private String longitude;
    private String latitude;

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }
}
