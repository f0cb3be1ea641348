/*
 * Base response with one url string, read through a getter only.
 */
package com.mt.marryyou.module.register.response;

import com.selmetix.base.response.BaseResponse;

public class FileResponse extends BaseResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
