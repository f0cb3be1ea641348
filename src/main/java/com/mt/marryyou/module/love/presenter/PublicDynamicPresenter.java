/*
 * Drives a publish screen by sending the post, fetching nearby addresses, uploading a batch of
 * pictures or a video's first frame, requesting upload authorization, submitting a video and
 * loading default topics. Each result goes to the attached PublicDynamicView. Most callbacks
 * follow one pattern: they do nothing if the view is detached, send errCode 0 to a success method,
 * and send any other code to showError with the server's errMsg. Both picture flows reset the
 * shared uploadTotalSize field and sum file sizes on a JobExecutor thread. They then post
 * PublicDynamicApi.uploadPics to the UI thread with one listener per picture.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.bean.CropBitmap;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.love.api.GetAroundAdressApi;
import com.mt.marryyou.module.love.api.PublicDynamicApi;
import com.mt.marryyou.module.love.request.GetAroundAdressRequest;
import com.mt.marryyou.module.love.request.PublicDynamicRequest;
import com.mt.marryyou.module.love.response.DefaultTopicResponse;
import com.mt.marryyou.module.love.response.GetAroundAdressResponse;
import com.mt.marryyou.module.love.response.PublicDynamicResponse;
import com.mt.marryyou.module.love.view.PublicDynamicView;
import com.mt.marryyou.module.main.api.MineApi;
import com.mt.marryyou.module.mine.response.AliUploadAuthResponse;
import com.mt.marryyou.module.mine.response.UploadVideoResponse;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.selmetix.base.utils.PictureUtil;
import com.photoselector.model.PhotoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tencent.tls.tools.util;

public class PublicDynamicPresenter extends DefaultPresenter<PublicDynamicView> {

    // Total byte size of the images in the current upload batch
    long uploadTotalSize;

    /**
     * Sends the request through PublicDynamicApi's commitCharmData. A detached view ignores the
     * reply, errCode 0 calls commitDataSuccess, and any other code shows the server's errMsg.
     * Transport failures fall back to the inherited no-argument showError().
     */
    public void publicDynamic(PublicDynamicRequest request){
        PublicDynamicApi.getInstance().commitCharmData(request, new PublicDynamicApi.OnCommitCharmDataListener() {
            @Override
            public void onCommitCharmDataSuccess(PublicDynamicResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().commitDataSuccess();
                    }else{
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }

        });
    }

    /**
     * Unlike publicDynamic, a non-zero errCode goes to the dedicated getAroundAdressFail callback.
     * A transport failure shows a fixed network-check message instead of calling the inherited
     * showError().
     */
    public void getAroundAdress(GetAroundAdressRequest request){
        GetAroundAdressApi.getInstance().commitCharmData(request, new GetAroundAdressApi.OnCommitCharmDataListener() {
            @Override
            public void onCommitCharmDataSuccess(GetAroundAdressResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().getAroundAdress(response);
                    }else{
                        getView().getAroundAdressFail(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (isViewAttached()) {
                    getView().showError("请检查网络连接");
                }
            }

        });
    }

    /**
     * Works in two phases. A JobExecutor pass prepares each picture and sums the sizes, then the
     * upload starts on the UI thread. The datas list is changed in place: each entry gets its temp
     * path and CropBitmap before the list is handed to PublicDynamicApi.
     */
    public void uploadPics(final List<StatefulPhotoModel> datas){
        // Reset first so that sizes from an earlier batch are not added into this batch's total.
        uploadTotalSize = 0;
        getView().showLoading();
        final List<PublicDynamicApi.OnUploadPicListener> listeners=new ArrayList<>();
        // Builds one identical listener per entry in datas, so the listener list is the same
        // length as the picture list passed alongside it to uploadPics.
        for (int i = 0; i < datas.size(); i++) {
            listeners.add(new PublicDynamicApi.OnUploadPicListener() {
                @Override
                public void onUploading(long current, long total) {
                    if (isViewAttached()){
                        getView().updateProgress(current,total);
                    }
                }

                @Override
                public void onUploadSuccess() {
                    if (isViewAttached()){
                        getView().onUploadSuccess();
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()){
                        getView().onUploadError();
                    }
                }
            });
        }

        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // If a picture yields no CropBitmap while the view is attached, the view gets
                // noPicFound and run returns. Nothing from this batch is then posted for upload.
                boolean isValiable = true;
                for (int i = 0; i < datas.size() && isValiable; i++) {
                    String headPicPath=datas.get(i).getPhotoModel().getOriginalPath();
                    CropBitmap cropBitmap = null;
                    try {
                        // On success the processed copy's temp path replaces the original path, so
                        // the stored path and the size sum both refer to the processed file.
                        cropBitmap = PictureUtil.bitmapToPath(headPicPath);
                        if (cropBitmap == null) {
                            if (isViewAttached()) {
                                isValiable = false;
                                getView().noPicFound(headPicPath);
                                return;
                            }
                        }

                        headPicPath = cropBitmap.getTempPath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    datas.get(i).setTempPath(headPicPath);
                    datas.get(i).setCropBitmap(cropBitmap);
                    // Adds into the shared field. For example, files of size 200 and 350 leave
                    // uploadTotalSize at 550, which uploadPics then receives as the batch total.
                    uploadTotalSize += util.getFileSize(headPicPath);
                }

                if (isValiable) {
                    // Posting moves the PublicDynamicApi.uploadPics call off the JobExecutor
                    // worker and onto the UI thread.
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            PublicDynamicApi.getInstance().uploadPics(uploadTotalSize, datas,listeners);
                        }
                    });
                }
            }
        });
    }

    /**
     * Passes the response to the view without checking errCode, unlike the other calls in this
     * presenter.
     */
    public void getUploadAuthAndAddress(Map<String, String> paramsMap) {
        MineApi.getInstance().getUploadAuthAndAddress(paramsMap, new MineApi.Listener<AliUploadAuthResponse>() {
            @Override
            public void onSuccess(AliUploadAuthResponse bean) {
                if (isViewAttached()){
                    getView().onGetUploadAuthAndAddressSuccess(bean);
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * errCode 0 hands the UploadVideoResponse to onUploadVideoSuccess. Other codes show errMsg,
     * and transport failures use the inherited showError().
     */
    public void uploadVideo(Map<String, String> paramsMap) {
        MineApi.getInstance().uploadVideo(paramsMap, new MineApi.OnUploadVideoListener() {
            @Override
            public void onUploadSuccess(UploadVideoResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onUploadVideoSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }

            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }

    /**
     * Reuses the picture-upload pipeline for a single image. The frame's file path is wrapped in a
     * PhotoModel inside a StatefulPhotoModel, so it goes through the same prepare, sum and post
     * steps as uploadPics.
     */
    public void uploadVideoFirstFrame(String videoFirstFrame) {
        getView().showLoading();
        uploadTotalSize = 0;
        final List<StatefulPhotoModel> allUploadPics=new ArrayList<>();
        PhotoModel photoModel=new PhotoModel();
        photoModel.setOriginalPath(videoFirstFrame);
        StatefulPhotoModel statefulPhotoModel=new StatefulPhotoModel(photoModel);
        allUploadPics.add(statefulPhotoModel);

        final List<PublicDynamicApi.OnUploadPicListener> listeners=new ArrayList<>();
        // allUploadPics holds exactly one entry, so this loop adds a single listener.
        for (int i = 0; i < allUploadPics.size(); i++) {
            listeners.add(new PublicDynamicApi.OnUploadPicListener() {
                @Override
                public void onUploading(long current, long total) {
                    if (isViewAttached()){
                        getView().updateProgress(current,total);
                    }
                }

                @Override
                public void onUploadSuccess() {
                    if (isViewAttached()){
                        // The URL is read from the model at index 0 when the callback runs, not
                        // captured earlier. It reflects whatever url that model holds at that
                        // moment.
                        getView().onUploadVideoCoverSuccess(allUploadPics.get(0).getUrl());
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isViewAttached()){
                        getView().onUploadError();
                    }
                }
            });
        }

        // Runs the same preparation pass as uploadPics on the one frame. A frame that cannot be
        // decoded reaches the view through noPicFound rather than onUploadError.
        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean isValiable = true;
                for (int i = 0; i < allUploadPics.size()&&isValiable; i++) {
                    String headPicPath = allUploadPics.get(i).getPhotoModel().getOriginalPath();
                    CropBitmap cropBitmap = null;
                    try {
                        cropBitmap = PictureUtil.bitmapToPath(headPicPath);
                        if (cropBitmap == null) {
                            if (isViewAttached()) {
                                isValiable = false;
                                getView().noPicFound(headPicPath);
                                return;
                            }
                        }

                        headPicPath = cropBitmap.getTempPath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    allUploadPics.get(i).setTempPath(headPicPath);
                    allUploadPics.get(i).setCropBitmap(cropBitmap);
                    uploadTotalSize += util.getFileSize(headPicPath);
                }

                if (isValiable){
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            PublicDynamicApi.getInstance().uploadPics(uploadTotalSize, allUploadPics,listeners);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only a response with errCode 0 reaches the view. Non-zero codes and transport errors are
     * dropped and no message is shown.
     */
    public void loadDefaultTopics() {
        PublicDynamicApi.getInstance().loadDefaultTopics(new MYApi.OnLoadListener<DefaultTopicResponse>() {
            @Override
            public void onSuccess(DefaultTopicResponse defaultTopicResponse) {
                if (isViewAttached() && defaultTopicResponse.getErrCode() == 0) {
                    getView().onLoadDefaultTopics(defaultTopicResponse);
                }
            }

            @Override
            public void onError(Exception throwable) {

            }
        });
    }
}
