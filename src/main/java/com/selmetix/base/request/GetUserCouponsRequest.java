/*
 * Holds the package as an int id and a string type, with plain accessors.
 */
package com.selmetix.base.request;

/**
 * Asks for the coupons usable for a package.
 */
public class GetUserCouponsRequest extends BaseRequest {
    /**
     * An unset package_id reads 0 and an unset package_type reads null.
     */
    private int package_id;
    private String package_type;

    public int getPackage_id() {
        return package_id;
    }

    public void setPackage_id(int package_id) {
        this.package_id = package_id;
    }

    public String getPackage_type() {
        return package_type;
    }

    public void setPackage_type(String package_type) {
        this.package_type = package_type;
    }
}
