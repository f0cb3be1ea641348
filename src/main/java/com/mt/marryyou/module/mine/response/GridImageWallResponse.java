/*
 * Server reply that adds the photo wall's ImageWall entries to the base response fields.
 */
package com.mt.marryyou.module.mine.response;

import com.mt.marryyou.module.mine.bean.ImageWall;

import java.util.List;

import com.selmetix.base.response.BaseResponse;

public class GridImageWallResponse extends BaseResponse {
    private List<ImageWall> imageWallList;

    public List<ImageWall> getImageWallList() {
        return imageWallList;
    }
}
