package com.peltaza.lib.https;

import com.peltaza.lib.https.intercept.RequestHeaderInterceptor;
import com.peltaza.lib.https.intercept.RequestProtoIntercept;
import com.selmetix.base.Globe;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The OkHttpClient the Retrofit services share: the app's request headers, the protobuf envelope
 * turned back into JSON (business errors stay in the JSON for the caller), and 20 s timeouts.
 */
public final class OkHttpClientFactory {

    private static volatile OkHttpClient sDefault;

    private OkHttpClientFactory() {
    }

    public static OkHttpClient getDefaultClient() {
        if (sDefault == null) {
            synchronized (OkHttpClientFactory.class) {
                if (sDefault == null) {
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                    logging.setLevel(Globe.sDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    sDefault = new OkHttpClient.Builder()
                            .connectTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(logging)
                            .addInterceptor(new RequestHeaderInterceptor())
                            .addInterceptor(new RequestProtoIntercept(false))
                            .build();
                }
            }
        }
        return sDefault;
    }
}
