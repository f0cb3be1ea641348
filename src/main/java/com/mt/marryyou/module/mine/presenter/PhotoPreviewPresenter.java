/*
 * Drives a photo preview screen: saving images into the app folder, uploading and setting a cover,
 * deleting a photo and toggling a like. downloadPic and copyFile do their file work on JobExecutor
 * and post view updates through UIThread instead of calling the view from the worker. setToCover,
 * uploadCover, deletePhoto and likeUnLike go through their APIs and check isViewAttached before
 * touching the view. onUploadCoverSuccess receives the new URL together with the color and picid
 * that setToCover also takes.
 */
package com.mt.marryyou.module.mine.presenter;

import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.presenter.PermissionPersenter;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.config.Constants;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.main.api.LikeApi;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.api.PhotoPreviewApi;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.view.PhotoPreviewView;
import com.mt.marryyou.module.register.api.PersonalProfileApi;
import com.mt.marryyou.module.register.response.FileResponse;
import com.mt.marryyou.utils.CommonUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selmetix.baselib.utils.NetUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.json.JSONObject;

public class PhotoPreviewPresenter extends PermissionPersenter<PhotoPreviewView> {

    /**
     * url is the key looked up in ImageLoader's disk cache, so the image must already be cached
     * for the save to succeed.
     */
    public void downloadPic(final String url) {
        getView().showLoading();
        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The cache is read on the worker thread, which keeps disk access off the caller's
                // thread.
                File dfile = ImageLoader.getInstance().getDiskCache().get(url);
                if (dfile.exists()) {
                    try {
                        // The target path is APP_FOLDER plus the cache file name plus ".jpg"; for
                        // a cache file named abc, the copy is APP_FOLDER + "abc.jpg".
                        String fileName = Constants.APP_FOLDER + dfile.getName() + ".jpg";
                        CommonUtil.copyToLocal(new FileInputStream(dfile), fileName);
                        // Passes the new copy, not the cache file, to ImageUtil with the
                        // application context.
                        ImageUtil.notifyAlbumInsertToContentProvider(MYApplication.getInstance(), new File(fileName));
                        // isViewAttached is checked on the worker thread before the success is
                        // posted.
                        if (isViewAttached()) {
                            UIThread.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    getView().downloadImageSuccess();
                                }
                            });
                        }
                    } catch (FileNotFoundException e) {
                        // On FileNotFoundException only the stack trace is printed, and no view
                        // method is called.
                        e.printStackTrace();
                    }
                } else {
                    // When the cache has no file for the url, a fixed error message is posted; in
                    // this branch the attached check runs inside the posted runnable.
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            if (isViewAttached()) {
                                getView().showError("图片加载失败！");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * url and picid are final so the callback can hand them back to setToCoverSuccess unchanged;
     * color is sent to the API but not returned.
     */
    public void setToCover(final String url, final String color,final String picid) {
        PhotoPreviewApi.getInstance().setToCover(picid, url, color, new PhotoPreviewApi.OnSetToCoverListener() {
            @Override
            public void setCoverSuccess(BaseResponse response) {
                if(isViewAttached()){
                    if(response.getErrCode()==0){
                        getView().setToCoverSuccess(url,picid);
                    }else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Transport errors show the raw exception message here, not the
                    // connectivity-based strings the other methods use.
                    getView().showError(e.getMessage());
                }
            }
        });
    }

    /**
     * Uploads the image at path through the avatar upload API after showing loading, and on
     * success reports the server URL along with the color and picid given to this call.
     */
    public void uploadCover(String path, final String color, final String picid) {
        getView().showLoading();
        PersonalProfileApi.getInstance().uploadAvatar(path, new PersonalProfileApi.OnUploadAvatarListener() {
            @Override
            public void onUploadAvatarSuccess(FileResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onUploadCoverSuccess(response.getUrl(), color, picid);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    public void deletePhoto(String picId) {
        PhotoPreviewApi.getInstance().deletePhoto(picId, new PhotoPreviewApi.OnDeletePhotoListener() {
            @Override
            public void onDeleteSuccess(BaseResponse response) {
                if(isViewAttached()){
                    // The branches are ordered the other way from the other methods: a non-zero
                    // code shows the server message, and zero calls deletePhotoSuccess.
                    if(response.getErrCode()!=0){
                        getView().showError(response.getErrMsg());
                    }else {
                        getView().deletePhotoSuccess();
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    // Uses fixed in-code messages instead of the string resources used elsewhere,
                    // but chooses between them with the same connectivity test.
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError("请检查网络设置，然后重试！");
                    } else {
                        getView().showError("服务器开小差了！");
                    }
                }

            }
        });
    }

    public void likeUnLike(final UserInfo item) {
        getView().showLoading();
        // The request direction comes from the current state: liked 0 sends a like, and any other
        // value sends an unlike. For liked 1, isLike is false.
        final boolean isLike = item.getStatus().getLiked() == 0;
        LikeApi.getInstance().likeUnlike(isLike, item.getBaseUserInfo().getUid(), new LikeApi.OnLikeUnLikeListener() {
            @Override
            public void onlikeUnlickSuccess(boolean hasLiked, String json) {
                if (isViewAttached()) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int errCode = jsonObject.getInt("err");
                        if (errCode == 0) {
                            // The item is changed in place from the hasLiked the callback reports,
                            // so the caller's UserInfo shows the new state; hasLiked true sets
                            // liked to 1.
                            item.getStatus().setLiked(hasLiked ? 1 : 0);
                            getView().likeUnLikeSuccess();
                        }else if(errCode==-20004){//互相爱慕
                            item.getStatus().setLiked(hasLiked ? 1 : 0);
                            getView().likeEachOther(item);
                        } else {
                            String errMsg = jsonObject.getString("msg");
                            getView().likeUnLikeFailed(errMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse failures, such as a missing "err", go to likeUnLikeFailed with the
                        // server-error string rather than to showError.
                        getView().likeUnLikeFailed(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        getView().showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        getView().showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    /**
     * Copies the photo at pm's original path into APP_FOLDER under its own file name on a worker
     * thread, and reports through the same downloadImageSuccess as downloadPic.
     */
    public void copyFile(final MYPhotoModel pm) {
        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File downloadFile = new File(pm.getOriginalPath());
                    FileInputStream is = new FileInputStream(downloadFile);
                    // Unlike downloadPic, no ".jpg" is appended: a source named photo.png is
                    // copied to APP_FOLDER + "photo.png".
                    String filename = Constants.APP_FOLDER + downloadFile.getName();
                    CommonUtil.copyToLocal(is, filename);
                    if (isViewAttached()) {
                        UIThread.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                getView().downloadImageSuccess();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception, including a missing source file, posts the fixed error
                    // message to the view.
                    e.printStackTrace();
                    if (isViewAttached()) {
                        UIThread.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                getView().showError("图片加载失败！");
                            }
                        });
                    }
                }
            }
        });
    }

}
