/*
 * Publishes user dynamics. It fetches default topics, posts a publish-happiness request, submits a
 * new dynamic built from a PublicDynamicRequest, and uploads photos to the image server with
 * combined progress reporting. The text calls add common parameters, post through HttpUtil and
 * hand parsed JSON to a listener. uploadPics uses OkHttpUtils directly and attaches two fields
 * derived from the device MAC address and the current date. It starts one request per
 * StatefulPhotoModel, and each request's callbacks update that model's state, progress and URL.
 */
package com.mt.marryyou.module.love.api;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.request.PublicDynamicRequest;
import com.mt.marryyou.module.love.response.DefaultTopicResponse;
import com.mt.marryyou.module.love.response.PublicDynamicResponse;
import com.mt.marryyou.module.register.bean.StatefulPhotoModel;
import com.mt.marryyou.module.register.response.FileResponse;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.TextUtil;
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

public class PublicDynamicApi extends MYApi {

    private static final String URL_ADD_DINAMIC = "/user/dynamics_add";
    private static final String URL_PUBLISH_HAPPINESS = "/user/dynamics_add_success";
    private static final String URL_DEFAULT_TOPIC = "/user/dynamics_default_type";
    /**
     * Refers to the per-photo progress array of the latest uploadPics call. A later call replaces
     * the reference, while callbacks from earlier calls keep writing to their own array.
     */
    long[] fileSizes;

    public void loadDefaultTopics(final OnLoadListener<DefaultTopicResponse> listener) {
        // Starting from getParamsMap means the request carries nothing beyond the common
        // parameters.
        Map<String, String> map = getParamsMap();
        addCommonParams(map);
        HttpUtil.post(getUrl(URL_DEFAULT_TOPIC), map, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String s) {
                DefaultTopicResponse topicResponse = JsonParser.parserObject(s, DefaultTopicResponse.class);
                listener.onSuccess(topicResponse);
            }
        });
    }

    /**
     * The caller builds paramsMap, and the reply is parsed only as a BaseResponse.
     */
    public void publishHappiness(Map<String, String> paramsMap, final OnLoadListener<BaseResponse> listener) {
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_PUBLISH_HAPPINESS), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String s) {
                BaseResponse baseResponse = JsonParser.parserObject(s, BaseResponse.class);
                listener.onSuccess(baseResponse);
            }
        });
    }

    private static class LazyHolder {
        private static PublicDynamicApi instance = new PublicDynamicApi();
    }

    private PublicDynamicApi() {
    }

    public static PublicDynamicApi getInstance() {
        return LazyHolder.instance;
    }

    public interface OnCommitCharmDataListener {
        void onCommitCharmDataSuccess(PublicDynamicResponse response);

        void onError(Exception e);
    }

    public void commitCharmData(PublicDynamicRequest publicDynamicRequest, final OnCommitCharmDataListener listeners) {
        // buildParams decides which request fields are sent; common parameters are added
        // afterwards.
        Map<String, String> params = buildParams(publicDynamicRequest);
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_ADD_DINAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listeners.onError(e);
            }

            @Override
            public void onResponse(String s) {
                PublicDynamicResponse charmResponse = JsonParser.parserObject(s, PublicDynamicResponse.class);
                listeners.onCommitCharmDataSuccess(charmResponse);
            }
        });
    }

    /**
     * Each field goes into the map only when TextUtil.notNull accepts it, so absent fields are
     * left out rather than sent. For example, a request with only content and t_id set yields a
     * two-entry map.
     */
    private Map<String, String> buildParams(PublicDynamicRequest publicDynamicRequest) {
        Map<String, String> paramMap = new HashMap<>();
        if (TextUtil.notNull(publicDynamicRequest.getContent())) {
            paramMap.put("content", publicDynamicRequest.getContent());
        }

        if (TextUtil.notNull(publicDynamicRequest.getVideo())) {
            paramMap.put("video", publicDynamicRequest.getVideo());
        }

        if (TextUtil.notNull(publicDynamicRequest.getPhoto())) {
            paramMap.put("photo", publicDynamicRequest.getPhoto());
        }

        if (TextUtil.notNull(publicDynamicRequest.getAddress())) {
            paramMap.put("address", publicDynamicRequest.getAddress());
        }

        if (TextUtil.notNull(publicDynamicRequest.getIs_photo())) {
            paramMap.put("is_photo", publicDynamicRequest.getIs_photo());
        }

        if (TextUtil.notNull(publicDynamicRequest.getT_id())) {
            paramMap.put("t_id", publicDynamicRequest.getT_id());
        }

        if (TextUtil.notNull(publicDynamicRequest.getVoice())) {
            paramMap.put("voice", publicDynamicRequest.getVoice());
        }
        return paramMap;
    }


    public interface OnUploadPicListener {
        void onUploading(long uploadedSize, long totalSize);

        void onError(Exception exception);

        void onUploadSuccess();

    }

    /**
     * Precondition: listeners must be at least as long as datas, because listener i reports on
     * photo i. uploadTotalSize is the caller's total byte count and is passed unchanged as the
     * second argument of onUploading.
     */
    public void uploadPics(final long uploadTotalSize, final List<StatefulPhotoModel> datas, final List<OnUploadPicListener> listeners) {
        String data = SystemUtil.getMacAddress();
        Log.e("macAddress", data);
        // length1 keeps the unpadded length, which becomes the prefix of the hash input below.
        int length1 = data.length();
        int length2 = length1;
        // pad the MAC address with zeros to at least 20 characters
        StringBuilder sb = new StringBuilder(data);
        // For a 17-character MAC string, three zeros are appended to reach 20 characters, while
        // length1 stays 17.
        while (length2 < 20) {
            sb.append("0");
            length2 = sb.length();
        }
        String currentDate = SystemUtil.getCurrentDate();

        String mb = "";
        try {
            // If UTF-8 encoding throws, the exception is only printed and mb keeps its initial
            // value.
            mb = Base64.encodeToString((data + "," + currentDate).getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The hash input is the unpadded length, then the padded MAC, then the date, for example
        // "17" followed by 20 characters and the date. substring(7, 24) keeps 17 characters of the
        // hex digest.
        String md5Hex = SystemUtil.md5Hex(length1 + sb.toString() + currentDate);
        String md5Str = md5Hex.substring(7, 24);
        // There is one slot per photo holding the bytes sent so far. Slots of skipped photos stay
        // 0, so they add nothing to the summed progress.
        final long[] batchSizes = new long[datas.size()];
        fileSizes = batchSizes;
        for (int i = 0, len = datas.size(); i < len; i++) {
            final StatefulPhotoModel photoModel = datas.get(i);
            final OnUploadPicListener listener = listeners.get(i);
            String tempPath = photoModel.getTempPath();
            // A photo with no temp path gets an immediate error on its own listener and no
            // request, and the loop moves on to the next photo.
            if (TextUtils.isEmpty(tempPath)) {
                listener.onError(new IllegalArgumentException("文件路径为空"));
                continue;
            }
            File file = new File(tempPath);
            final long fileSize = file.length();
            // Copying i into a final local lets the progress callback write to this photo's own
            // slot.
            final int index = i;
            OkHttpUtils.post()
                    .url(getImageServerUrl())
                    .addFile("img_" + i, file.getName(), file)
                    .addParams("_mb", mb)
                    .addParams("_cb", md5Str)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // The model's state changes before the listener is called, so a
                            // listener that reads the model sees the updated state.
                            photoModel.setUploadState(2);
                            listener.onError(e);
                        }

                        @Override
                        public void onResponse(String response) {
                            Log.i("haha", "上传2:" + response);
                            // The reply is parsed as a FileResponse, and its URL is stored on the
                            // model before success is reported.
                            FileResponse fileResponse = JsonParser.parserObject(response, FileResponse.class);
                            photoModel.setUploadState(1);
                            photoModel.setUrl(fileResponse.getUrl());
                            listener.onUploadSuccess();
                        }

                        @Override
                        public void inProgress(float progress) {
                            super.inProgress(progress);
                            // Bytes sent are estimated from the file size; a 2,000-byte file at
                            // progress 0.5 records 1,000 in its slot.
                            long fileProgressSize = (long) (fileSize * progress);
                            batchSizes[index] = fileProgressSize;
                            photoModel.setUploadState(3);
                            photoModel.setProgress((int) (progress * 100));
                            long currentUploadSize = 0;
                            // Summing all slots gives each listener overall progress across every
                            // photo. For example, slots of 1,000 and 500 report 1,500 against
                            // uploadTotalSize.
                            for (int j = 0; j < datas.size(); j++) {
                                currentUploadSize += batchSizes[j];
                            }
                            Log.e("Progress", "fileSize" + index + "-" + fileSize + "  currentUploadSize:" + currentUploadSize + "  uploadTotalSize:" + uploadTotalSize);

                            listener.onUploading(currentUploadSize, uploadTotalSize);
                        }
                    });
        }
    }


}
