/*
 * Uploads a batch of photos. A listener is made for each item first. Then, on a JobExecutor
 * thread, each photo is turned into a temp file and the file sizes are summed. Once every item has
 * resolved, the UI thread hands the total, the items and the listeners to
 * PublicDynamicApi.uploadPics. Progress, success and error are passed to the view only while it is
 * attached.
 */
package com.mt.marryyou.module.main.prsenter;

import com.selmetix.base.bean.CropBitmap;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.love.api.PublicDynamicApi;
import com.mt.marryyou.module.main.view.FileUploadView;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.selmetix.base.utils.PictureUtil;

import java.util.ArrayList;
import java.util.List;

import tencent.tls.tools.util;

public class FileUploadPresenter<T extends FileUploadView> extends DefaultPresenter<T> {
    /**
     * Written by the worker thread and read in the posted UI runnable; it is reset to 0 at the
     * start of each run.
     */
    long uploadTotalSize;


    public void upload(final List<StatefulPhotoModel> datas) {
        // One listener per item, in the same order as datas, so the list sizes match; an empty
        // list yields no listeners and a total of 0.
        final List<PublicDynamicApi.OnUploadPicListener> listeners = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            listeners.add(new PublicDynamicApi.OnUploadPicListener() {
                @Override
                public void onUploading(long currentSize, long totalSize) {
                    if (isViewAttached()) {
                        getView().onUploading(currentSize, totalSize);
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
                String tempPath;
                boolean isVideoExist = true;
                // Reset here so that a second upload does not add to the previous total.
                uploadTotalSize = 0;
                for (int i = 0; i < datas.size() && isVideoExist; i++) {
                    String path = datas.get(i).getPhotoModel().getOriginalPath();
                    CropBitmap cropBitmap = null;
                    try {
                        // A null result means the source file could not be read. The view is told
                        // from this worker thread, and the whole batch stops without uploading
                        // anything.
                        cropBitmap = PictureUtil.bitmapToPath(path);
                        if (cropBitmap == null) {
                            isVideoExist = false;
                            if (isViewAttached()) {
                                getView().onFileNotFound(path);
                            }
                            return;
                        }
                        tempPath = cropBitmap.getTempPath();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If the conversion throws, the original path is uploaded instead and
                        // cropBitmap stays null for that item.
                        tempPath = path;
                    }
                    datas.get(i).setTempPath(tempPath);
                    datas.get(i).setCropBitmap(cropBitmap);
                    // Adds up the upload size, so two temp files of 100 and 250 give a total of
                    // 350.
                    uploadTotalSize += util.getFileSize(tempPath);
                }
                // The upload only starts after every item has resolved a path; it is posted to the
                // UI thread so uploadPics is called from there.
                if (isVideoExist) {
                    UIThread.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            PublicDynamicApi.getInstance().uploadPics(uploadTotalSize, datas, listeners);
                        }
                    });
                }
            }
        });

    }
}
