/*
 * Parses a reply whose "items" object fastjson binds to a VipPackageReturn, with the same shape as
 * VipHomeResponse but as a separate class.
 */
package com.mt.marryyou.module.mine.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.bean.VipPackageReturn;

public class VipPackageResponse extends BaseResponse{
    /**
     * Renaming the field is harmless for parsing as long as this "items" annotation stays.
     */
    @JSONField(name = "items")
    private VipPackageReturn vipPackageReturn;

    public VipPackageReturn getVipPackageReturn() {
        return vipPackageReturn;
    }

    public void setVipPackageReturn(VipPackageReturn vipPackageReturn) {
        this.vipPackageReturn = vipPackageReturn;
    }
}
