/*
 * Downloads a URL with OkHttp and saves the response body to a file, reporting through
 * OnDownloadListener. download enqueues the request. A network failure or non-2xx status goes
 * straight to onError, while a 2xx response is handed to the private onSuccess. That method writes
 * the body on a single background thread and posts the success callback to the main thread. The
 * one shared instance holds the client, the executor and the main-thread Handler, so every
 * download shares one writer thread. getDefaultCacheDir separately picks a target folder based on
 * the storage permission.
 */
package com.selmetix.base.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.peltaza.base.custom.app.C;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    private static FileDownloader sFileDownloader;

    public static FileDownloader getInstance() {
        if (sFileDownloader == null) {
            synchronized (FileDownloader.class) {
                if (sFileDownloader == null) {
                    sFileDownloader = new FileDownloader();
                }
            }
        }
        return sFileDownloader;
    }

    private FileDownloader() {}

    private OkHttpClient mOkHttpClient = new OkHttpClient();
    /**
     * One worker thread, so when several responses arrive close together their files are written
     * one after another in queue order, not in parallel.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper so that onSuccess reaches the listener on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onError(Exception e);
    }

    /**
     * destDir is created if it is missing. Callbacks from this call arrive on OkHttp's callback
     * thread, except onSuccess, which is posted to the main thread.
     */
    public void download(final String destDir, final String destFileName, String url, final OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's callback thread and is not posted to the main thread.
                listener.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Called for every HTTP status, not only 2xx; only a 2xx body is saved.
                if (!response.isSuccessful()) {
                    // Closed here because the body is never read on this path.
                    response.close();
                    listener.onError(new IOException("HTTP " + response.code()));
                    return;
                }
                onSuccess(destDir, destFileName, response, listener);
            }
        });
    }

    private void onSuccess(final String destDir, final String destFileName, final Response response, final OnDownloadListener listener) {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                File dir = new File(destDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                final File file = new File(dir, destFileName);
                InputStream is = null;
                byte[] buff = new byte[2048];
                FileOutputStream os = null;
                try {
                    is = response.body().byteStream();
                    response.body().contentLength();
                    // Opened without append, so an existing file with the same name is truncated
                    // and overwritten.
                    os = new FileOutputStream(file);
                    int length;
                    // Copies in 2048-byte chunks until read returns -1 at the end of the stream.
                    while ((length = is.read(buff)) != -1) {
                        os.write(buff, 0, length);
                    }
                    os.flush();
                    // Only the success callback is posted; the catch below calls onError directly
                    // on the worker thread.
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(file);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onError(e);
                } finally {
                    try {
                        // Close errors are swallowed so they cannot raise a second callback after
                        // success has been posted.
                        if (is != null) is.close();
                        if (os != null) os.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Returns an empty string if getDir yields null.
     */
    public static String getDefaultCacheDir(Activity activity, String folderName) {
        String dir = "";
        // With write permission, folderName is appended to C.Folder.APP_FOLDER as given, with no
        // separator added here. Otherwise Android's getDir supplies an app-private directory,
        // creating it if needed.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            dir = C.Folder.APP_FOLDER + folderName;
        } else {
            File file = activity.getDir(folderName, Context.MODE_PRIVATE);
            if (file != null) {
                dir = file.getAbsolutePath();
            }
        }
        return dir;
    }
}
