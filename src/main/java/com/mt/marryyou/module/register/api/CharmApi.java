/*
 * Sends a user's profile data and uploads their photos. commitCharmData turns a CharmRequest into
 * a form map, leaves out optional fields that are empty, and posts it. uploadPics starts one
 * multipart upload per photo, all at once, to the image server and reports each photo's state to
 * that photo's listener. Each upload also carries two values derived from the device MAC address
 * and the current date. Progress is a batch-wide byte count, summed from an array that the batch's
 * callbacks share.
 */
package com.mt.marryyou.module.register.api;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.api.ExceptionApi;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.request.CharmRequest;
import com.mt.marryyou.module.register.response.CharmResponse;
import com.mt.marryyou.module.register.response.FileResponse;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CharmApi extends MYApi {
    private static final String URL_COMMIT_CHARM_DATA = "/user/charm";

    private CharmApi() {
    }

    private static class LazyHolder {
        private static CharmApi instance = new CharmApi();
    }

    public static CharmApi getInstance() {
        return LazyHolder.instance;
    }

    public void commitCharmData(final CharmRequest charmRequest, final OnCommitCharmDataListener listeners) {
        Map<String, String> paramMap = buildParams(charmRequest);
        addCommonParams(paramMap);
        // Common parameters are added to the map after buildParams has filled in the request
        // fields.
        HttpUtil.post(getUrl(URL_COMMIT_CHARM_DATA), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listeners.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                CharmResponse charmResponse = JsonParser.parserObject(resp, CharmResponse.class);
                listeners.onCommitCharmDataSuccess(charmResponse);
            }
        });
    }

    /**
     * The required fields token, version, about_me, job, native_place and cover_pic are put in as
     * they are, even when null or empty. The six optional fields are added only when
     * TextUtils.isEmpty is false, so a null or "" value leaves the key out instead of sending it
     * blank.
     */
    private Map<String, String> buildParams(CharmRequest charmRequest) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("token", charmRequest.getToken());
        paramMap.put("version", getApiVersion());
        paramMap.put("about_me", charmRequest.getAboutMe());
        if (!TextUtils.isEmpty(charmRequest.getPlanMarryTime())) {
            paramMap.put("plan_marry_time", charmRequest.getPlanMarryTime());
        }
        if (!TextUtils.isEmpty(charmRequest.getBirthday())) {
            paramMap.put("birthday", charmRequest.getBirthday());
        }
        if (!TextUtils.isEmpty(charmRequest.getHigh())) {
            // getHigh() is passed to TextUtils.isEmpty, so it is a CharSequence; appending ""
            // turns it into the String the map holds.
            paramMap.put("high", charmRequest.getHigh() + "");
        }
        if (!TextUtils.isEmpty(charmRequest.getAnnualIncome())) {
            paramMap.put("annual_income", charmRequest.getAnnualIncome());
        }
        if (!TextUtils.isEmpty(charmRequest.getAbode())) {
            paramMap.put("abode", charmRequest.getAbode());
        }
        if (!TextUtils.isEmpty(charmRequest.getPics())) {
            paramMap.put("pic", charmRequest.getPics());
        }
        paramMap.put("job", charmRequest.getJob());
        paramMap.put("native_place", charmRequest.getNative_place());
        paramMap.put("cover_pic",charmRequest.getCoverPic());
        return paramMap;
    }

    /**
     * Bytes sent so far for each photo of the latest uploadPics call, indexed like datas. Each
     * call's callbacks share that call's array, and a new call replaces the field.
     */
    long[] fileSizes;

    /**
     * listeners must be at least as long as datas and is matched to it by index. uploadTotalSize
     * is only passed back as the denominator, so reported progress reaches it only if it equals
     * the sum of the file sizes.
     */
    public void uploadPics(final long uploadTotalSize, final List<StatefulPhotoModel> datas, final List<OnUploadPicListener> listeners) {
        String macAddress = SystemUtil.getMacAddress();
        Log.e("macAddress", macAddress);
        int macLength = macAddress.length();
        // The unpadded length is kept because it becomes the prefix of the string that is hashed.
        final int initMacLength = macLength;
        StringBuilder sbMac = new StringBuilder(macAddress);
        // Pad the MAC address with zeros to at least 20 characters
        while (macLength < 20) {
            sbMac.append("0");
            macLength = sbMac.length();
        }
        String today = SystemUtil.getCurrentDate();
        // If the UTF-8 encoding throws, mb stays "" and the uploads still go out. Flag 0 is
        // Base64.DEFAULT, which wraps long output and ends it with a newline.
        String mb = "";
        try {
            mb = Base64.encodeToString((macAddress + "," + today).getBytes("utf-8"), 0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The hashed string is the original length, then the padded address, then the date. A
        // 17-character address, for example, gives "17", then 20 address characters, then the
        // date.
        String temp = initMacLength + sbMac.toString() + today;
        final String md5 = SystemUtil.md5Hex(temp);
        // Keeps characters 7 to 23 of the digest, 17 characters in all; substring throws if the
        // digest is shorter than 24 characters.
        final String cb = md5.substring(7, 24);
        // Each call makes a new array, so a batch's callbacks add up only that batch's photos. The
        // field is then pointed at the new array, while callbacks from an earlier batch keep
        // writing to their own.
        final long[] batchSizes = new long[datas.size()];
        fileSizes = batchSizes;
        for (int i = 0; i < datas.size(); i++) {
            final StatefulPhotoModel photoModel = datas.get(i);
            final OnUploadPicListener listener = listeners.get(i);
            String tempPath = photoModel.getTempPath();
            final File file = new File(tempPath);
            final long fileSize = file.length();
            final int index = i;
            // Each photo is a separate request started without waiting, so callbacks from
            // different photos can arrive in any order. The form field name carries the photo's
            // index.
            OkHttpUtils.post()
                    .url(getImageServerUrl())
                    .addFile("img_" + i, file.getName(), file)
                    .addParams("_mb", mb)
                    .addParams("_cb", cb)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // 2: upload failed
                            photoModel.setUploadState(2);
                            listener.onError(e);
                        }

                        @Override
                        public void onResponse(String resp) {
                            // Everything in the try is guarded, including onUploadSuccess. A reply
                            // that fails to parse, or an exception from the listener, is reported
                            // to this photo's listener, and the raw body is sent to ExceptionApi.
                            // A parse failure does not set state 2.
                            FileResponse response = null;
                            try {
                                response = JsonParser.parserObject(resp, FileResponse.class);
                                // 1: upload succeeded
                                photoModel.setUploadState(1);
                                photoModel.setUrl(response.getUrl());
                                listener.onUploadSuccess();
                            } catch (Exception e) {
                                listener.onError(e);
                                ExceptionApi.getInstance().commitException("uploadPics", resp);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void inProgress(float progress) {
                            super.inProgress(progress);
                            // Bytes sent are estimated from the fraction. For example, a
                            // 200,000-byte file at progress 0.25 stores 50,000 in this photo's
                            // slot, and the photo shows 25 percent.
                            long current = (long) (fileSize * progress);
                            batchSizes[index] = current;
                            // 3: uploading
                            photoModel.setUploadState(3);
                            photoModel.setProgress((int) (progress * 100));
                            // The total is rebuilt from every slot on each callback, so photos
                            // that have not started count as 0. For example, slots holding 50,000
                            // and 120,000 report 170,000 against uploadTotalSize.
                            long currentUploadSize = 0;
                            for (int j = 0; j < datas.size(); j++) {
                                currentUploadSize += batchSizes[j];
                            }
                            Log.e("Progress", "fileSize" + index + "-" + fileSize + "  currentUploadSize:" + currentUploadSize + "  uploadTotalSize:" + uploadTotalSize);
                            listener.onUploading(currentUploadSize, uploadTotalSize);
                        }
                    });
        }
    }

    /**
     * 上传图片的回调
     */
    public interface OnUploadPicListener {
        void onUploadSuccess();

        void onError(Exception e);

        /**
         * The current size covers the whole batch, not just this photo, so every photo's listener
         * receives the same running total.
         */
        void onUploading(long currentUploadSize, long totalUploadSize);
    }


    public interface OnCommitCharmDataListener {
        void onCommitCharmDataSuccess(CharmResponse charmResponse);

        void onError(Exception e);
    }
}
