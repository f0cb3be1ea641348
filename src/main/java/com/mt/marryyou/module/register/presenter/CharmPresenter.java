/*
 * Submits charm (profile) data and uploads a batch of photos, reporting to CharmView. The photo
 * upload has two phases. A background job on JobExecutor turns each photo into a temp file and
 * adds up the byte sizes. The batch is then posted to the UI thread and handed to CharmApi with
 * one listener per photo. The running size total is kept in a field shared between the two phases.
 */
package com.mt.marryyou.module.register.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.selmetix.base.bean.CropBitmap;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.register.api.CharmApi;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.request.CharmRequest;
import com.mt.marryyou.module.register.response.CharmResponse;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.CharmView;
import com.selmetix.base.utils.PictureUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CharmPresenter extends MvpBasePresenter<CharmView> {

    /**
     * A zero errCode is success. A network failure always shows the same fixed text instead of a
     * connectivity-based message.
     */
    public void commitCharmData(CharmRequest charmRequest) {
        CharmApi.getInstance().commitCharmData(charmRequest, new CharmApi.OnCommitCharmDataListener() {
            @Override
            public void onCommitCharmDataSuccess(CharmResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().commitDataSuccess();
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached())
                    getView().showError("请检查网络连接");
            }
        });
    }

    /**
     * Shows loading and resets the size total before any work starts. datas is read and changed on
     * the background thread, so the list must not be changed by the caller while the batch runs.
     */
    public void uploadPics(final List<StatefulPhotoModel> datas) {
        getView().showLoading();
        uploadTotalSize = 0;
        // One listener per photo, in the same order as datas. Each reports progress, success or
        // error for its own upload.
        final List<CharmApi.OnUploadPicListener> listeners = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            listeners.add(new CharmApi.OnUploadPicListener() {

                @Override
                public void onUploading(long uploadedSize, long totalSize) {
                    if (isViewAttached()) {
                        getView().updateProgress(uploadedSize, totalSize);
                    }
                }

                @Override
                public void onUploadSuccess() {
                    if (isViewAttached()) {
                        getView().onUploadSuccess();
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()) {
                        getView().onUploadError();
                    }
                }
            });
        }


        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean flag = true;
                for (int i = 0; i < datas.size(); i++) {
                    String path = datas.get(i).getPhotoModel().getOriginalPath();
                    CropBitmap cropBitmap = null;
                    String tempPath = path;
                    try {
                        // A null result means the image could not be found. The whole batch then
                        // stops: noPicFound is reported for that path and nothing is uploaded.
                        // This report runs on the executor thread, not through UIThread.
                        cropBitmap = PictureUtil.bitmapToPath(path);
                        if (cropBitmap == null) {
                            flag = false;
                            if (isViewAttached()) {
                                getView().noPicFound(path);
                            }
                            return;
                        }
                        tempPath = cropBitmap.getTempPath();
                    } catch (Exception e) {
                        e.printStackTrace();
                        tempPath = path;
                        cropBitmap = null;
                    }

                    datas.get(i).setTempPath(tempPath);
                    datas.get(i).setCropBitmap(cropBitmap);

                    // The total is the sum of the temp file sizes, for example 300000 + 500000 =
                    // 800000 bytes for two photos. A path that does not exist adds 0, since
                    // File.length returns 0 for it.
                    uploadTotalSize += getFileSize(tempPath);
                }

                if (flag) {
                    // The upload starts on the UI thread with the finished total and the temp
                    // paths that have now been filled in.
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            CharmApi.getInstance().uploadPics(uploadTotalSize, datas, listeners);
                        }
                    });

                }
            }
        });
    }

    /**
     * Written by the background loop and read by the posted upload, so it is valid only after the
     * loop has finished.
     */
    private long uploadTotalSize;

    private long getFileSize(String tempPath) {
        File file = new File(tempPath);
        return file.length();
    }

    /**
     * Only refreshes user info; it does not do a full login. A null response, a non-zero code and
     * a network error are all ignored.
     */
    public void tokenLogin() {
        int codeVest = 1;
        LoginApi.getInstance().loginByTokenJustGetInfo(codeVest, new LoginApi.LoginListener() {
            @Override
            public void loginSuccess(LoginResponse loginResponse) {
                if (isViewAttached()) {
                    if (loginResponse != null && loginResponse.getErrCode() == 0) {
                        getView().updateLogin(loginResponse);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }
}
