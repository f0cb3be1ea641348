package com.selmetix.base.request;

/**
 * Sends the installed version to learn about a newer one.
 */
public class CheckVersionRequest extends BaseRequest {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
