/*
 * Holds the splash image data returned by the server, in addition to the base response fields.
 */
package com.peltaza.response;

import com.selmetix.base.bean.SplashImageBean;
import com.selmetix.base.response.BaseResponse;

public class SplashImageResponse extends BaseResponse{

    private SplashImageBean items;

    public SplashImageBean getItems() {
        return items;
    }

    public void setItems(SplashImageBean items) {
        this.items = items;
    }

}
