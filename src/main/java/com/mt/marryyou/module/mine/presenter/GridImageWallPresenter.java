/*
 * Drives the photo wall in four ways: paged loading of a user's photos, setting a photo as cover,
 * uploading a local image for use as a cover, and registering an already hosted URL as one of the
 * user's photos. A cover change can take two calls. onUploadCoverSuccess hands the view the URL,
 * color and picture id that setToCover takes, but nothing in this class chains the two calls.
 * Replies count as success only with error code 0. Each showError call carries a boolean first
 * argument: loadPhotos forwards pullToRefresh, setToCover passes true for a server error code, and
 * every other call passes false.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.bean.CropBitmap;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.api.GridImageWallApi;
import com.mt.marryyou.module.mine.api.PhotoPreviewApi;
import com.mt.marryyou.module.mine.api.UploadPhotosApi;
import com.mt.marryyou.module.mine.response.GridImageWallResponse;
import com.mt.marryyou.module.mine.view.GridImageWallView;
import com.mt.marryyou.module.register.api.PersonalProfileApi;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.response.FileResponse;
import com.selmetix.base.utils.PictureUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.NetUtil;

import java.util.ArrayList;
import java.util.List;

public class GridImageWallPresenter extends DefaultPresenter<GridImageWallView> {

    /**
     * page and uid go straight to the API. pullToRefresh only selects the loading style and is
     * passed back with any error.
     */
    public void loadPhotos(final boolean pullToRefresh,int page,final String uid) {
        getView().showLoading(pullToRefresh);
        GridImageWallApi.getInstance().loadPhotos(page, uid, new GridImageWallApi.OnLoadPhotosListener() {
            @Override
            public void loadPhotosSuccess(GridImageWallResponse response) {
                if (response.getErrCode() == 0) {
                    if (isViewAttached()) {
                        // Only the photo list is passed to the view, not the whole response.
                        getView().loadPhotosSuccess(response.getImageWallList());
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showError(pullToRefresh,response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if(isViewAttached()){
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(pullToRefresh,MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(pullToRefresh,MYApplication.getInstance().getString(R.string.server_error));
                    }
                    // On a transport failure the view gets the message first and then a separate
                    // network-error signal.
                    getView().showNetworkError();
                }
            }
        });

    }

    public void setToCover(final String url, final String color, final String picid){
        PhotoPreviewApi.getInstance().setToCover(picid, url, color, new PhotoPreviewApi.OnSetToCoverListener() {
            @Override
            public void setCoverSuccess(BaseResponse response) {
                if(isViewAttached()){
                    if(response.getErrCode() == 0){
                        getView().setToCoverSuccess(url,picid);
                    }else{
                        getView().showError(true,response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if(isViewAttached()){
                    // Transport failures in this call show the exception's own message rather than
                    // a string resource.
                    getView().showError(false,e.getMessage());
                }
            }

        });
    }

    public void uploadCover(String path, final String color, final String picid) {
        getView().showLoading(false);
        // The original path is the fallback. If cropping throws, the catch leaves tempPath equal
        // to path, and the uncropped file is uploaded.
        String tempPath=path;
        try {
            CropBitmap cropBitmap = PictureUtil.bitmapToPath(path);
            // A null result means no image could be read from path. In that case the view is told,
            // and the method returns before any upload.
            if (cropBitmap == null && isViewAttached()){
                getView().noPicFound(path);
                return;
            }else {
                tempPath=cropBitmap.getTempPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reuses the avatar upload endpoint. color and picid are not sent; they are handed back to
        // the view with the returned URL.
        PersonalProfileApi.getInstance().uploadAvatar(tempPath, new PersonalProfileApi.OnUploadAvatarListener() {

            @Override
            public void onUploadAvatarSuccess(FileResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onUploadCoverSuccess(response.getUrl(),color, picid);
                    } else {
                        getView().showError(false,response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    if (NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(false,MYApplication.getInstance().getString(R.string.server_error));
                    } else {
                        getView().showError(false,MYApplication.getInstance().getString(R.string.no_net_connect));
                    }
                }
            }
        });
    }
    //把Url添加到自己的服务器上面去.
    public void uploadUrlPhoto2MyServer(final String url){
        // The single URL is wrapped in a one-element list of StatefulPhotoModel because
        // SystemUtil.buildPicJson takes a list.
        StatefulPhotoModel spm = new StatefulPhotoModel(null);
        spm.setUrl(url);
        List<StatefulPhotoModel> list = new ArrayList<StatefulPhotoModel>();
        list.add(spm);
        String urlJson = SystemUtil.buildPicJson(list);
        UploadPhotosApi.getInstance().commitData(urlJson, new UploadPhotosApi.OnCommitDataListener() {
            @Override
            public void commitDataSuccess() {
                // The commit callback has no response body, so success is reported with the URL
                // the caller passed in.
                if(isViewAttached()){
                    getView().uploadUrlPhoto2MyServerSuccess(url);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }



}
