/*
 * A Service that uploads files and relays their outcome to remote listeners, calling
 * AndroidCompat.startForeground with FOREGROUND_SERVICE_ID when created. Uploads start from
 * onStartCommand, which parses a JSON list of UploadFile entries and hands it to a
 * FileUploadLayout task that reports back through mFileUploadListener. Each callback on that
 * listener broadcasts the uploaded URLs, an overall progress fraction or an error to every
 * IUploadStateChangedListener registered through the binder returned by onBind.
 */
package com.selmetix.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.selmetix.base.AndroidCompat;
import com.selmetix.base.aidl.IUploadFileManager;
import com.selmetix.base.aidl.IUploadStateChangedListener;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.mvp.view.FileUploadLayout;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.response.UploadFileResponse;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.FileUtil;
import com.selmetix.base.utils.JsonParser;

import java.io.File;
import java.util.List;

public class UploadFileService extends Service {

    public static final String TAG = "UploadFileService";
    private static final int FOREGROUND_SERVICE_ID = 0x802;
    /**
     * RemoteCallbackList keeps listeners from other processes and drops ones whose binder has
     * died; broadcasts must go through beginBroadcast and finishBroadcast.
     */
    private RemoteCallbackList<IUploadStateChangedListener> mListeners = new RemoteCallbackList<IUploadStateChangedListener>();
    /**
     * Clients can only register or unregister listeners through this binder; uploads themselves
     * are started by intents to onStartCommand.
     */
    private Binder mBinder = new IUploadFileManager.Stub() {

        @Override
        public void registerUploadListener(IUploadStateChangedListener listener) {
            mListeners.register(listener);
        }

        @Override
        public void unregisterUploadListener(IUploadStateChangedListener listener) {
            mListeners.unregister(listener);
        }
    };

    private FileUploadLayout.OnFileUploadListener mFileUploadListener = new FileUploadLayout.OnFileUploadListener() {
        @Override
        public void onSuccess(UploadFileResponse response) {
            int N = mListeners.beginBroadcast();
            try {
                for (int i = 0; i < N; i++) {
                    IUploadStateChangedListener item = mListeners.getBroadcastItem(i);
                    item.onComplete(response.getUploadedUrls());
                }
                System.out.println("UploadFileService onSuccess");
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                // finishBroadcast must pair with every beginBroadcast, so it sits in finally to
                // run even after a RemoteException ends the loop.
                mListeners.finishBroadcast();
            }
        }

        @Override
        public void onProgress(List<UploadFile> list) {
            long totalProgress = 0;
            long fileTotalSize = 0;
            for (UploadFile uploadFile : list) {
                File file = new File(uploadFile.getPath());
                long tempSize = FileUtil.getFileSize(file);
                fileTotalSize = fileTotalSize + tempSize;
                totalProgress += (long) uploadFile.getProgress();
            }
            // Progress is summed and divided by the summed file sizes, e.g. files of 400 and 600
            // bytes with progress 200 and 300 give 500 / 1000 = 0.5; anything above 1 is clamped
            // to 1. With zero total size the division gives Infinity, clamped to 1, or NaN when
            // progress is also zero.
            float percent = (float) totalProgress / fileTotalSize;
            if (percent > 1) {
                percent = 1;
            }
            int N = mListeners.beginBroadcast();
            try {
                for (int i = 0; i < N; i++) {
                    IUploadStateChangedListener item = mListeners.getBroadcastItem(i);
                    item.onProgress(percent);
                }
                System.out.println("UploadFileService progress:" + percent);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                mListeners.finishBroadcast();
            }
        }

        @Override
        public void onError(ErrorBean errorBean) {
            // Listeners get onError with no arguments, so the message only reaches standard
            // output.
            System.out.println("UploadFileService onError" + errorBean.getMsg());
            int N = mListeners.beginBroadcast();
            try {
                for (int i = 0; i < N; i++) {
                    IUploadStateChangedListener item = mListeners.getBroadcastItem(i);
                    item.onError();
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                mListeners.finishBroadcast();
            }
        }
    };
    private FileUploadLayout mFileUploadTask = new FileUploadLayout(null);

    @Override
    public void onCreate() {
        super.onCreate();
        AndroidCompat.startForeground(this, "UploadService", "PeltaZa", FOREGROUND_SERVICE_ID, true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null when the system restarts the service, so a missing intent or
        // empty extra starts no upload.
        String json = intent != null ? intent.getStringExtra("extra_key_json") : null;
        if (!TextUtils.isEmpty(json)) {
            Params params = JsonParser.parserObject(json, Params.class);
            List<UploadFile> uploadFileList = params.getUploadFileList();
            // An empty or null file list sends no request.
            if (!CollectionUtil.isEmpty(uploadFileList)) {
                UploadFileRequest request = new UploadFileRequest();
                request.setUploadFileList(uploadFileList);
                mFileUploadTask.uploadFile(request, mFileUploadListener);
            }
        }
        // START_STICKY_COMPATIBILITY asks the system to recreate the service after it is killed,
        // without promising another onStartCommand call.
        return START_STICKY_COMPATIBILITY;
    }

    /**
     * JSON shape read from the extra_key_json extra: an object whose uploadFileList holds the
     * files to send.
     */
    public static class Params {
        public List<UploadFile> uploadFileList;

        public Params(List<UploadFile> uploadFileList) {
            this.uploadFileList = uploadFileList;
        }

        public Params() {
        }

        public List<UploadFile> getUploadFileList() {
            return uploadFileList;
        }

        public void setUploadFileList(List<UploadFile> uploadFileList) {
            this.uploadFileList = uploadFileList;
        }
    }
}
