package com.selmetix.base.request;

/**
 * Unregisters this device from push for the app key.
 */
public class MuNotificationLogoutRequest extends BaseRequest {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
