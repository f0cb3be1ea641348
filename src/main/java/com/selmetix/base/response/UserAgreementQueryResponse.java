/*
 * Reply whose items payload is a single boolean rather than an object.
 */
package com.selmetix.base.response;

public class UserAgreementQueryResponse extends BaseResponse {
    private boolean items;

    public boolean isItems() {
        return items;
    }

    public void setItems(boolean items) {
        this.items = items;
    }


}
