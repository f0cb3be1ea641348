package com.mt.marryyou.module.mine.response;

import com.selmetix.base.response.BaseResponse;

public class GridImageWallResponse extends BaseResponse {
    private String imageWallList;

    public String getImageWallList() {
        return imageWallList;
    }
}
