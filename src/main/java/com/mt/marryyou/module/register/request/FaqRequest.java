/*
 * Mutable pair of a phone string and a pic string, both null until set and never checked.
 */
package com.mt.marryyou.module.register.request;

public class FaqRequest {
    private String phone;
    private String pic;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
