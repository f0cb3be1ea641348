/*
 * Holds a phone number as a string and a contact type as an int, with plain accessors.
 */
package com.selmetix.base.request;

/**
 * Leaves contact details for a matchmaker.
 */
public class MatchMakerReportRequest extends BaseRequest {
    private String phone;
    /**
     * Its codes are not defined in this class; unset it reads 0.
     */
    private int contact_type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getContact_type() {
        return contact_type;
    }

    public void setContact_type(int contact_type) {
        this.contact_type = contact_type;
    }
}
