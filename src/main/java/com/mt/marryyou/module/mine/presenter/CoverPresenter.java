/*
 * Handles cover images in two separate steps for CoverView. uploadCover sends a local file through
 * PersonalProfileApi.uploadAvatar and reports the returned URL. setToCover asks PhotoPreviewApi to
 * make the given url, picid and color the cover. The two steps are not chained here, and each
 * reports only while the view is attached.
 */
package com.mt.marryyou.module.mine.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.api.PhotoPreviewApi;
import com.mt.marryyou.module.mine.view.CoverView;
import com.mt.marryyou.module.register.api.PersonalProfileApi;
import com.mt.marryyou.module.register.response.FileResponse;
import com.selmetix.baselib.utils.NetUtil;

/**
 * @描述 封面Presenter
 */
public class CoverPresenter extends MvpBasePresenter<CoverView> {

    /**
     * @param path  封面文件路径
     * @param color 封面颜色
     */
    public void uploadCover(String path, String color) {
        getView().showLoading();
        PersonalProfileApi.getInstance().uploadAvatar(path, new PersonalProfileApi.OnUploadAvatarListener() {
            @Override
            public void onUploadAvatarSuccess(FileResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // color is never sent in this upload. It is passed through unchanged
                        // beside the response URL, so the view receives both together.
                        getView().onUploadCoverSuccess(response.getUrl(), color);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // This is the same connectivity split as elsewhere, with the branches in the
                    // opposite order: when connected the message is server_error.
                    if (NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    }
                }
            }
        });
    }

    public void setToCover(final String url, final String color, String picid) {
        PhotoPreviewApi.getInstance().setToCover(picid, url, color, new PhotoPreviewApi.OnSetToCoverListener() {
            @Override
            public void setCoverSuccess(BaseResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        // Reports the url argument captured from the call, not a value read from
                        // the response.
                        getView().setToCoverSuccess(url);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Unlike uploadCover, a failure shows the exception's own message rather than
                    // a fixed string.
                    getView().showError(e.getMessage());
                }
            }
        });
    }
}
