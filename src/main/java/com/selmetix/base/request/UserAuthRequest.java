package com.selmetix.base.request;

/**
 * A real name and ID card number to verify.
 */
public class UserAuthRequest extends BaseRequest {
    private String name;
    private String i_d;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getI_d() {
        return i_d;
    }

    public void setI_d(String i_d) {
        this.i_d = i_d;
    }
}
