/*
 * Singleton that uploads one file to the image server as a multipart post and returns the URL from
 * the reply. Before posting, it derives two form values, _mb and _cb, from the device MAC address
 * and the current date. A reply that cannot be parsed is reported through ExceptionApi.
 */
package com.mt.marryyou.common.api;

import android.util.Base64;
import android.util.Log;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.register.response.FileResponse;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;

import okhttp3.Call;

public class UploadApi extends MYApi {

    private static class LazyHolder {
        private static UploadApi instance = new UploadApi();
    }

    private UploadApi() {
    }

    public static UploadApi getInstance() {
        return LazyHolder.instance;
    }

    public void uploadFile(File file, final OnUploadFileListener listener) {

        // getMacAddress must not return null, since its length is read directly below.
        String macAddress = SystemUtil.getMacAddress();
        Log.e("macAddress", macAddress);

        // A copy of the address is padded with "0" up to 20 characters, while initMacLength keeps
        // the unpadded length. A 17-character address gets three zeros, and one of 20 or more
        // characters is left as is.
        int macLength = macAddress.length();
        int initMacLength = macLength;
        StringBuilder sbMac = new StringBuilder(macAddress);
        while (macLength < 20) {
            sbMac.append("0");
            macLength = sbMac.length();
        }

        String today = SystemUtil.getCurrentDate();

        String mb = "";
        try {
            // _mb is the Base64 of the unpadded address, a comma and the date. Base64.DEFAULT adds
            // line breaks, including a trailing newline.
            String beforeBase64 = new StringBuilder().append(macAddress).append(",").append(today).toString();
            mb = Base64.encodeToString(beforeBase64.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String beforMd5;
        String md5;
        // The hashed text is the unpadded length, then the padded address, then the date: for a
        // 17-character address, "17", then the address with three zeros, then the date. _cb is the
        // 17 characters at indexes 7 to 23 of the digest, so the digest must have at least 24
        // characters.
        beforMd5 = new StringBuilder().append(initMacLength).append(sbMac.toString()).append(today).toString();
        md5 = SystemUtil.md5Hex(beforMd5);
        String cb = md5.substring(7, 24);
        long length = file.length();
        OkHttpUtils.post()
                .url(getImageServerUrl())
                .addFile("img_0", file.getName(), file)
                .addParams("_mb", mb)
                .addParams("_cb", cb)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        listener.onError(e);
                    }

                    @Override
                    public void onResponse(String resp) {
                        // The try also covers listener.onUploadSuccess, so an exception from the
                        // listener triggers onError too. The raw reply is then reported under
                        // "uploadFile".
                        try {
                            FileResponse response = JsonParser.parserObject(resp, FileResponse.class);
                            listener.onUploadSuccess(response.getUrl());
                        } catch (Exception e) {
                            listener.onError(e);
                            ExceptionApi.getInstance().commitException("uploadFile", resp);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void inProgress(float progress) {
                        super.inProgress(progress);
                    }
                });

    }

    public interface OnUploadFileListener {
        void onError(Exception e);

        void onUploadSuccess(String resp);

        void onUploading(long progress, long total);
    }


}
