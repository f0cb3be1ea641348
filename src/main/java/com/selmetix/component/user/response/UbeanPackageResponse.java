/*
 * Non-paged response carrying a list of UdouPkg entries under items, which is null until set; it
 * extends BaseResponse rather than PageResponse.
 */
package com.selmetix.component.user.response;

import com.selmetix.base.response.BaseResponse;
import com.selmetix.component.user.bean.UdouPkg;

import java.util.List;

/**
 * 夜豆钱包=充值页面接口 Response
 *
 */
public class UbeanPackageResponse extends BaseResponse {

    private List<UdouPkg> items;

    public List<UdouPkg> getItems() {
        return items;
    }

    public void setItems(List<UdouPkg> items) {
        this.items = items;
    }
}
