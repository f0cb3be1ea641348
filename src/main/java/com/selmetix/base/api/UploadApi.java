/*
 * Uploads one file as a multipart POST and reports the outcome through an RxJava Observable built
 * around an OkHttpUtils callback. Paths ending in .png, .jpg or .jpeg are first passed to
 * PictureUtil.bitmapToPath and replaced by the temp path it returns. This conversion runs when
 * upload is called, not when the Observable is subscribed. The callbacks write state, progress and
 * the resulting URL onto the same UploadFile the caller passed in, and attach it to each emitted
 * UploadFileResponse.
 */
package com.selmetix.base.api;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.log.MLog;
import com.selmetix.base.bean.CropBitmap;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.response.UploadFileResponse;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.PictureUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

import rx.Observable;
import rx.Subscriber;

/**
 * 上传图片
 */
public class UploadApi {

  private static final String TAG = "HttpRequest-upload";

  public Observable<UploadFileResponse> upload(final UploadFile uploadFile) {
    String fileName = uploadFile.getPath();
    try {
      // The extension match is case-sensitive, so a path ending in .PNG is uploaded without
      // conversion.
      if (fileName.endsWith(".png") || fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")) {
        CropBitmap temp = PictureUtil.bitmapToPath(uploadFile.getPath());
        if (temp != null) {
          fileName = temp.getTempPath();
        }
      }
    } catch (IOException e) {
      // If the conversion throws an IOException, the original path is kept and the upload still
      // proceeds.
      e.printStackTrace();
      MLog.t(TAG).e(e, "IOException PictureUtil.bitmapToPath");
    }
    MLog.t(TAG).d("path=" + fileName);
    final File file = new File(fileName);

    // Observable.create makes this cold: no request is sent until something subscribes, and each
    // subscription sends a separate POST of the same file.
    return Observable.create(new Observable.OnSubscribe<UploadFileResponse>() {

      @Override
      public void call(final Subscriber<? super UploadFileResponse> subscriber) {
        try {
          String url = DomainHelper.getDefault().getBaseUploadUrl();
          OkHttpUtils.post()
            .url(url)
            .addFile("img_", file.getName(), file)
            .addHeader("channel", "peltaza")
            .build()
            .execute(new StringCallback() {

              @Override
              public void onError(Call call, Exception e, int id) {
                MLog.t(TAG).e(e, "UploadFile onError");
                // State 2 is also set on the parse-failure path below. Success sets 1, and
                // progress callbacks set 3.
                uploadFile.setUploadState(2);
                subscriber.onError(e);
              }

              @Override
              public void onResponse(String response, int id) {
                try {
                  UploadFileResponse res = JsonParser.parserObject(response, UploadFileResponse.class);
                  uploadFile.setUploadState(1);
                  // Only the first returned URL is kept. An empty list throws here, is caught
                  // below, and is reported as an error with state 2.
                  uploadFile.setUploadedUrl(res.getUploadedUrls().get(0));
                  MLog.t(TAG).d("文件上传成功，" + uploadFile.getUploadedUrl());
                  res.setUploadFile(uploadFile);
                  subscriber.onNext(res);
                  subscriber.onCompleted();
                } catch (Exception e) {
                  uploadFile.setUploadState(2);
                  subscriber.onError(e);
                  e.printStackTrace();
                  MLog.t(TAG).e(e, "UploadFile 解析错误");
                }
              }

              @Override
              public void inProgress(float progress, long total, int id) {
                uploadFile.setUploadState(3);
                // Stores progress multiplied by total, truncated to int. For example, 0.25 with a
                // total of 4000 stores 1000.
                uploadFile.setProgress((int) (progress * total));
                UploadFileResponse res = new UploadFileResponse();
                res.setErr(0);
                res.setUploadFile(uploadFile);
                // Progress emissions carry err 0 and are not followed by onCompleted, so a
                // subscriber can receive several onNext values before the final response.
                subscriber.onNext(res);
              }
            });
        } catch (Exception e) {
          // Catches failures while building or starting the request, for example from
          // DomainHelper, and routes them to onError without touching the upload state.
          e.printStackTrace();
          subscriber.onError(e);
          MLog.t(TAG).e(e, "UploadFile错误");
        }
      }
    });
  }
}
