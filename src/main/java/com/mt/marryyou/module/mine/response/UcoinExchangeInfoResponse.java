/*
 * Parses a reply whose "items" object fastjson binds to a UcoinExchangeInfo, kept next to the
 * inherited base response fields.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.UcoinExchangeInfo;

public class UcoinExchangeInfoResponse extends BaseResponse {
    /**
     * The field is named info, so only this annotation connects it to "items".
     */
    @JSONField(name = "items")
    private UcoinExchangeInfo info;

    public UcoinExchangeInfo getInfo() {
        return info;
    }

    public void setInfo(UcoinExchangeInfo info) {
        this.info = info;
    }
}
