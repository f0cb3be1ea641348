/*
 * Base request with one int d_id, which is 0 until setD_id assigns another value.
 */
package com.selmetix.component.trends.request;

import com.selmetix.base.request.BaseRequest;

public class DynamicsAnonymousRequest extends BaseRequest {

    private int d_id;

    public int getD_id() {
        return d_id;
    }

    public void setD_id(int d_id) {
        this.d_id = d_id;
    }
}
