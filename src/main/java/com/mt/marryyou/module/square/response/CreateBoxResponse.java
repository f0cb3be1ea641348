/*
 * Reply to creating a box: BaseResponse's error fields plus the new box's VideoHouseInfo.
 */
package com.mt.marryyou.module.square.response;

import com.mt.marryyou.module.main.bean.VideoHouseInfo;

import com.selmetix.base.response.BaseResponse;

public class CreateBoxResponse extends BaseResponse {
    private VideoHouseInfo videoHouseInfo;

    public VideoHouseInfo getVideoHouseInfo() {
        return videoHouseInfo;
    }
}
