/*
 * OkHttp interceptor that decorates each outgoing request with common headers and a request
 * signature. For every call it reads the current token, merges the cached fixed headers with
 * freshly built changed headers, and appends them all to the request. It then collects GET query
 * parameters or POST form fields, sorts them by name, and signs them with an HMAC keyed by the
 * token, sending the Base64 result as "Signature".
 */
package com.peltaza.lib.https.intercept;

import android.text.TextUtils;

import com.selmetix.base.Globe;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.EncryptUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加到header的拦截器
 */
public class RequestHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UserRepo.getInstance().getToken(Globe.sAppContext);
        // 每次发起请求都重新获取会变化的头部信息，例如geo
        Map<String, String> paramsMap = new HashMap<>();
        // Changed headers are added after the fixed ones, so on any shared key the changed value
        // wins.
        paramsMap.putAll(Globe.sHeaderParams.getFixedHeaders());
        paramsMap.putAll(Globe.sHeaderParams.getChangedHeaders(token, true));

        // 添加公共参数
        Request.Builder builder = request.newBuilder();

        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            // addHeader appends rather than replaces, so a header already present on the original
            // request with the same name is kept alongside the new value.
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        String signature = getSignature(request, token);
        if (signature != null) {
            builder.addHeader("Signature", signature);
        }

        // Method and body are passed through unchanged; only headers differ from the original
        // request.
        final Request commonRequest = builder.method(request.method(), request.body()).build();

        return chain.proceed(commonRequest);
    }

    /**
     * 获取签名
     * @param request 请求体
     * @param token token
     * @return 签名，空签名也要上传
     */
    private String getSignature(Request request, String token) {
        // TreeMap keeps parameters sorted by name so the assembled string is deterministic; a
        // repeated name keeps only its last value.
        Map<String, String> params = new TreeMap<>();
        // get 类型的获取方式
        if ("get".equalsIgnoreCase(request.method())) {
            final HttpUrl url = request.url();
            final int size = url.querySize();
            for (int i = 0; i < size; i++) {
                final String name = url.queryParameterName(i);
                final String value = url.queryParameterValue(i);
                params.put(name, value);
            }
        } else if ("post".equalsIgnoreCase(request.method())) {
            // Only form-encoded POST bodies contribute parameters; JSON or multipart bodies leave
            // the map empty and yield an empty signature.
            if (request.body() instanceof FormBody) {
                final FormBody body = (FormBody) request.body();
                int size = body.size();
                for (int i = 0; i < size; i++) {
                    // The name is taken in encoded form while the value is decoded, so both sides
                    // must assemble the string the same way.
                    String name = body.encodedName(i);
                    String value = body.value(i);
                    params.put(name, value);
                }
            }
        }

        // An empty signature is produced when there are no parameters, no token, or the HMAC step
        // throws.
        if (!params.isEmpty() && !TextUtils.isEmpty(token)) {
            String assemble = EncryptUtil.assemble(params);
            try {
                byte[] data = EncryptUtil.encryptionHMAC(token, assemble);
                return EncryptUtil.encodeBase64(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }
}
