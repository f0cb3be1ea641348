/*
 * Adds the cached login token as a "Token" request header when one exists, then sends the request
 * on. If the response's encrypt header is "1", it replaces the body with plain text made by
 * DESedeCoder's hex2byte and decrypt. The decrypt key joins a native part, a string resource and a
 * constant. Responses without the flag are returned untouched.
 */
package com.mt.marryyou.utils.okhttp;

import android.text.TextUtils;

import com.peltaza.R;
import com.peltaza.jni.JniHelper;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.selmetix.baselib.utils.DESedeCoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DecryptInterceptor implements Interceptor {

    public static final String TAG = "DecryptInterceptor";

    public static final String HEADER_ENCRYPT = "PeltaZa-Encrypt";
    public static final String FLAG_ENCRYPT_YES = "1";
    public static final String FLAG_ENCRYPT_NO = "0";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = "";
        LoginUser cache = MYApplication.getInstance().getLoginUser();
        if(null!=cache){
            token = cache.getToken();
        }
        // A missing login user or an empty token leaves the request without the header.
        if(!TextUtils.isEmpty(token)){
            request = request.newBuilder().addHeader("Token", token).build();
        }
        Response originalResponse = chain.proceed(request);
        // A response that lacks the header falls back to "0", so it skips decryption.
        String encrypt = originalResponse.header(HEADER_ENCRYPT, FLAG_ENCRYPT_NO);

        if (FLAG_ENCRYPT_YES.equals(encrypt)) {
            // the decryption key is assembled from a native part, a resource part and a constant part
            String key = JniHelper.getNativeKey(MYApplication.getInstance());
            String key1 = MYApplication.getInstance().getString(R.string.mu_app_key_part2);
            String key2 = "KEY_PART_3";
            key = key + key1 + key2;
            try {
                // string() consumes the body's stream, so a new ResponseBody has to replace it.
                // After this, only the old body's content type is read.
                String content = originalResponse.body().string();
                byte[] resultBytes = DESedeCoder.decrypt(DESedeCoder.hex2byte(content.getBytes()), key.getBytes());
                // The bytes are turned into text with the platform default charset.
                String resultContent = new String(resultBytes);
                ResponseBody responseBody = ResponseBody.create(originalResponse.body().contentType(), resultContent);
                originalResponse = originalResponse.newBuilder()
                        .body(responseBody)
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
                // Wrapping any failure in IOException fits the interceptor's signature, so OkHttp
                // reports it as a failed call.
                throw new IOException(e);
            }
        }
        return originalResponse;
    }
}
