/*
 * Compresses a batch of photos off the main thread, then starts their upload from the UI thread.
 * Each photo gets its own listener, built before the background work starts. The background job
 * writes each photo's temp path and crop result back into its StatefulPhotoModel and sums the file
 * sizes into uploadTotalSize. The UI-thread step then hands that total, the photos and the
 * listeners to CharmApi.
 */
package com.mt.marryyou.common.presenter;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.selmetix.base.bean.CropBitmap;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.register.api.CharmApi;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.selmetix.base.utils.PictureUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseUploadPhotoPresenter<V extends MvpView> extends MvpBasePresenter<V> {
    public void uploadPhoto(final List<StatefulPhotoModel> datas) {
        showLoading();
        final List<CharmApi.OnUploadPicListener> listeners = new ArrayList<>();
        // Listeners line up with photos by list position, one for each entry in datas.
        for (int i = 0; i < datas.size(); i++) {
            CharmApi.OnUploadPicListener listener = new CharmApi.OnUploadPicListener() {
                @Override
                public void onUploading(long loadedSize, long totalLength) {

                }

                @Override
                public void onUploadSuccess() {
                    // Success reaches operSuccess only while a view is attached; errors call
                    // showError without that check, leaving it to the subclass.
                    if (isViewAttached()) {
                        operSuccess();
                    }
                }

                @Override
                public void onError(Exception e) {
                    showError();
                }
            };
            listeners.add(listener);
        }
        //压缩图片
        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The total is reset on each run because the field outlives a single call;
                // otherwise a second upload would add to the previous total.
                uploadTotalSize = 0;
                for (int i = 0; i < datas.size(); i++) {
                    String originalPath = datas.get(i).getPhotoModel().getOriginalPath();
                    CropBitmap cropBitmap = null;
                    try {
                        cropBitmap = PictureUtil.bitmapToPath(originalPath);
                        originalPath = cropBitmap.getTempPath();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    datas.get(i).setTempPath(originalPath);
                    datas.get(i).setCropBitmap(cropBitmap);
                    uploadTotalSize += getFileSize(originalPath);
                }
                UIThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        CharmApi.getInstance().uploadPics(uploadTotalSize, datas, listeners);
                    }
                });
            }
        });
    }

    /**
     * File.length returns 0 for a missing file, so an unreadable path adds nothing to the total.
     */
    private long getFileSize(String path) {
        File file = new File(path);
        return file.length();
    }

    protected abstract void showError();

    protected abstract void operSuccess();

    public abstract void showLoading();

    private long uploadTotalSize;
}
