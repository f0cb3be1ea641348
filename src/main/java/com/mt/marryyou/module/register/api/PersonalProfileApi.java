/*
 * Edits the user's profile and uploads avatar images through a lazily created singleton.
 * commitPersonalProfile turns a PersonProfileRequest into a form map via buildParams, adds the
 * common parameters and posts it, handing the raw response text back unparsed. uploadAvatar sends
 * a multipart upload with OkHttpUtils to the image server, adding two values derived from the
 * device MAC address and the current time, and parses the reply into a FileResponse. The two calls
 * share no state.
 */
package com.mt.marryyou.module.register.api;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.register.request.PersonProfileRequest;
import com.mt.marryyou.module.register.response.FileResponse;
import com.mt.marryyou.utils.SystemUtil;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * <p>提交基本信息</p>
 */
public class PersonalProfileApi extends MYApi {

    /**
     * 编辑用户资料url
     */
    private static final String URL_EDIT_PROFILE = "/user/update_info";

    /**
     * onCommitSuccess gets the raw response string for any HTTP response, so callers parse it and
     * check the server's result themselves.
     */
    public interface OnCommitPersonProfileListener {
        void onCommitSuccess(String userJsonStr);

        void onError(Exception exception);
    }

    /**
     * 提交个人资料
     *
     * @param personProfileRequest
     * @param onCommitPersonProfileListener
     */
    public void commitPersonalProfile(PersonProfileRequest personProfileRequest,
                                      final OnCommitPersonProfileListener onCommitPersonProfileListener) {
        Map<String, String> paramMap = buildParams(personProfileRequest);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_EDIT_PROFILE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                onCommitPersonProfileListener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                onCommitPersonProfileListener.onCommitSuccess(response);
            }
        });

    }

    /**
     * Only token and version are always put; every other field is added only when
     * TextUtils.isEmpty is false, meaning neither null nor "", so an empty field leaves its key
     * out of the request.
     */
    private Map<String, String> buildParams(PersonProfileRequest request) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("token", request.getToken());

        if (!TextUtils.isEmpty(request.getAvatar())) {
            // The avatar is wrapped in a JSON string by concatenation, e.g. "a.jpg" becomes
            // {"pic":"a.jpg","size":"500x500"}.
            params.put("avatar", "{\"pic\":\"" + request.getAvatar()
                    + "\",\"size\":\"500x500\"}");
        }

        if (!TextUtils.isEmpty(request.getName())) {
            params.put("name", request.getName());
        }

        if (!TextUtils.isEmpty(request.getGender())) {
            params.put("gender", request.getGender());
        }

        if (!TextUtils.isEmpty(request.getBirthday())) {
            params.put("birthday", request.getBirthday());
        }

        if (!TextUtils.isEmpty(request.getHigh())) {
            params.put("high", request.getHigh() + "");
        }

        if (!TextUtils.isEmpty(request.getAnnualIncome())) {
            params.put("annual_income", request.getAnnualIncome());
        }

        if (!TextUtils.isEmpty(request.getAbode())) {
            params.put("abode", request.getAbode());
        }

        if (!TextUtils.isEmpty(request.getPlanMarryTime())) {
            params.put("plan_marry_time", request.getPlanMarryTime());
        }

        if (!TextUtils.isEmpty(request.getPics())) {
            params.put("identity_pic", request.getPics());
        }
        params.put("version", getApiVersion());

        if (!TextUtils.isEmpty(request.getNativePlace())) {
            params.put("native_place", request.getNativePlace());
        }

        if (!TextUtils.isEmpty(request.getMaritalStatus())) {
            params.put("marital_status", request.getMaritalStatus());
        }

        if (!TextUtils.isEmpty(request.getJob())) {
            params.put("job", request.getJob());
        }

        if (!TextUtils.isEmpty(request.getBelief())) {
            params.put("belief", request.getBelief());
        }

        if (!TextUtils.isEmpty(request.getDrink())) {
            params.put("drink", request.getDrink());
        }

        if (!TextUtils.isEmpty(request.getSmoke())) {
            params.put("smoke", request.getSmoke());
        }

        if (!TextUtils.isEmpty(request.getChildrenStatus())) {
            params.put("children_status", request.getChildrenStatus());
        }

        if (!TextUtils.isEmpty(request.getWeight())) {
            params.put("weight", request.getWeight());
        }

        return params;

    }

    public interface OnUploadAvatarListener {
        void onUploadAvatarSuccess(FileResponse fileResponse);

        void onError(Exception exception);
    }

    /**
     * 上传图片
     *
     * @param avatarUrl
     * @param onUploadAvatarListener
     */
    public void uploadAvatar(String avatarUrl, final OnUploadAvatarListener onUploadAvatarListener) {
        // The MAC string feeds both upload parameters: _mb uses it unpadded, _cb uses its original
        // length plus a padded copy.
        String mac = SystemUtil.getMacAddress();
        String temp = new String(mac);
        Log.e("macAddress", mac);
        // The length is taken before padding because it becomes the first part of the hashed
        // string.
        int macLength = temp.length();
        int index = macLength;
        StringBuilder sb = new StringBuilder(mac);

        // pad the MAC address with zeros up to 20 characters
        while (index < 20) {
            sb.append("0");
            // For a 17-character MAC three zeros are appended; a MAC of 20 or more characters is
            // left as it is.
            index = sb.length();
        }
        String utcTime = SystemUtil.getCurrentDate();
        String encodeMacAddress = "";
        try {
            // _mb is the unpadded MAC and the time joined by a comma, Base64 encoded;
            // Base64.DEFAULT does not set NO_WRAP, so the encoded text carries a line break.
            String m = mac + "," + utcTime;
            encodeMacAddress = Base64.encodeToString(m.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // For a 17-character MAC this is "17" + the MAC + "000" + utcTime, the same timestamp used
        // in _mb, so both values describe one moment.
        String constValue = macLength + sb.toString() + utcTime;
        String code = SystemUtil.md5Hex(constValue);
        // _cb keeps characters 7 through 23 of the digest, 17 characters; substring throws if the
        // digest string is shorter than 24.
        String cb = code.substring(7, 24);
        // avatarUrl is read as a local file path; the multipart part is named "avatar" and carries
        // the file's own name.
        File avatarFile = new File(avatarUrl);
        String url = getImageServerUrl();
        OkHttpUtils.post()
                .url(url)
                .addFile("avatar", avatarFile.getName(), avatarFile)
                .addParams("_mb", encodeMacAddress)
                .addParams("_cb", cb)
                .addParams("version", getApiVersion())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        onUploadAvatarListener.onError(e);
                    }

                    @Override
                    public void onResponse(String response) {
                        System.out.println("upload success:" + response);
                        // Reaching here means only that a body arrived; it is parsed into a
                        // FileResponse, so any server-side error is found inside that object.
                        FileResponse fileResponse = JsonParser.parserObject(response, FileResponse.class);
                        onUploadAvatarListener.onUploadAvatarSuccess(fileResponse);
                    }
                });

    }

    //private constructor
    private PersonalProfileApi() {
    }

    //static inner class
    private static class LazyHolder {
        /**
         * Created on the first getInstance call and shared by every caller afterwards.
         */
        private static PersonalProfileApi instance = new PersonalProfileApi();
    }

    public static PersonalProfileApi getInstance() {
        return LazyHolder.instance;
    }
}
