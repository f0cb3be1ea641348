/*
 * Uploads a batch of photos, and separately commits an upload description. uploadPics first builds
 * one CharmApi listener per photo on the calling thread. A JobExecutor thread then turns each
 * photo into a temp file, stores the temp path and CropBitmap on its model and adds the file size
 * to uploadTotalSize. The batch, the total and the listeners go to CharmApi on the UI thread only
 * if no photo failed to yield a bitmap. commitData sends JSON on its own and reports success or
 * falls back to showError.
 */
package com.mt.marryyou.module.mine.presenter;

import com.selmetix.base.bean.CropBitmap;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.mine.api.UploadPhotosApi;
import com.mt.marryyou.module.mine.view.UploadPhotosView;
import com.mt.marryyou.module.register.api.CharmApi;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.selmetix.base.utils.PictureUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadPhotosPresenter<V extends UploadPhotosView> extends DefaultPresenter<V> {
    /**
     * Sum in bytes of the temp file sizes for the current batch. The worker thread writes it,
     * resetting it to 0 at the start of each run, and the UI runnable that starts the upload reads
     * it.
     */
    long uploadTotalSize;

    public void uploadPics(final List<StatefulPhotoModel> datas) {
        getView().showLoading();
        // One listener per photo, in the same order as datas. Every listener forwards the same
        // three view calls without the photo's index, so progress and result callbacks do not say
        // which photo they concern.
        final List<CharmApi.OnUploadPicListener> listeners = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            listeners.add(new CharmApi.OnUploadPicListener() {
                @Override
                public void onUploading(long uploadedSize, long totalSize) {
                    if (isViewAttached()) {
                        getView().updateProgress(uploadedSize,totalSize);
                    }
                }

                @Override
                public void onUploadSuccess() {
                    if (isViewAttached()) {
                        getView().onUploadSuccess( );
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
                uploadTotalSize = 0;
                // Stops at the first photo whose bitmap cannot be produced, and in that case
                // nothing from the batch is uploaded.
                for (int i = 0; i < datas.size() && flag; i++) {
                    String pic = datas.get(i).getPhotoModel().getOriginalPath();
                    String tmpPath = null;
                    CropBitmap cropBitmap = null;
                    try {
                        // A null result means no usable picture at that path. The view is told
                        // which path failed and the whole run ends, so photos processed earlier
                        // keep their temp paths but are never uploaded.
                        cropBitmap = PictureUtil.bitmapToPath(pic);
                        if (cropBitmap == null) {
                            flag = false;
                            if (isViewAttached()) {
                                getView().noPicFound(pic);
                            }
                            return;
                        }
                        tmpPath = cropBitmap.getTempPath();
                    } catch (Exception e) {
                        // If the conversion throws instead of returning null, the original file is
                        // used as the upload path and the model's CropBitmap is set to null.
                        e.printStackTrace();
                        tmpPath = pic;
                    }
                    datas.get(i).setTempPath(tmpPath);
                    datas.get(i).setCropBitmap(cropBitmap);
                    // File.length() gives 0 for a missing file, so such a photo adds nothing to
                    // the total. For example, temp files of 200 KB and 300 KB make uploadTotalSize
                    // 204800 + 307200 = 512000 bytes.
                    long size = getFileSize(tmpPath);
                    uploadTotalSize += size;
                }
                if (flag) {
                    // Posted only after the loop has finished, so the total that CharmApi receives
                    // covers the whole batch.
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

    private long getFileSize(String path) {
        File file = new File(path);
        return file.length();
    }

    /**
     * Sends the upload JSON through UploadPhotosApi. Success is reported only to an attached view,
     * and errors go through the inherited showError.
     */
    public void commitData(String uploadJson) {
        UploadPhotosApi.getInstance().commitData(uploadJson, new UploadPhotosApi.OnCommitDataListener() {
            @Override
            public void commitDataSuccess() {
                if (isViewAttached()) {
                    getView().commitDataSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
