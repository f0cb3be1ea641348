/*
 * Uploads one local file to the image server as a multipart POST and hands the parsed FileResponse
 * to a listener. With the file it sends _mb, the Base64 of the MAC address and current date joined
 * by a comma. It also sends _cb, a slice of an MD5 hex digest over the MAC length, the zero-padded
 * MAC and the date. The API version goes too; the common parameters are not added.
 */
package com.mt.marryyou.module.main.api;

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

/**
 * 头像上传图片和视频等文件
 */

public class FileUploadApi extends MYApi{

    public void uploadFile(String fileName, final MYApi.OnLoadListener<FileResponse> listener){
        String mac = SystemUtil.getMacAddress();
        // Keeps the unpadded MAC, because its length, not the padded length, starts the checksum
        // input.
        String macReal = new String(mac);
        Log.e("macAddress",mac);
        int length = mac.length();
        // Pad the MAC address with zeros to 20 characters for the checksum
        StringBuilder sb = new StringBuilder(mac);
        // Example: a 17-character MAC gets three '0' characters appended to reach 20, while a MAC
        // of 20 or more characters is left unchanged.
        while (length < 20) {
            sb.append("0");
            length = sb.length();
        }
        String date = SystemUtil.getCurrentDate();

        // _mb is built from the unpadded MAC, not the padded one.
        String text1 = mac + "," + date;
        // Stays empty if encoding throws, in which case _mb is sent as an empty value.
        String text2 = "";
        try {
            text2 = Base64.encodeToString(text1.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // For a 17-character MAC this is "17", then the 20-character padded MAC, then the date.
        String text3 = macReal.length() + sb.toString() + date;
        String text4 = SystemUtil.md5Hex(text3);
        // Keeps characters 7 through 23 of the hex digest, 17 characters in total; this needs
        // md5Hex to return at least 24 characters.
        text4 = text4.substring(7, 24);

        // Only the file's name part is sent as the multipart filename, under the form field file_.
        File file = new File(fileName);
        OkHttpUtils.post()//
                .url(getImageServerUrl())//
                .addFile("file_", file.getName(), file)
                .addParams("_mb", text2)
                .addParams("_cb", text4)
                .addParams("version", getApiVersion())
                .build()//
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        listener.onError(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.println("upload success:" + response);
                        FileResponse fileResponse = JsonParser.parserObject(response, FileResponse.class);
                        listener.onSuccess(fileResponse);
                    }
                });
    }
}
