/*
 * Supplies the app's Retrofit client. getInstance keeps one shared module, and getRetrofit caches
 * one Retrofit on it. provideRetrofit builds a new client per call, and that is the method the
 * Dagger factory invokes.
 */
package com.selmetix.base.di;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.lib.https.OkHttpClientFactory;

import dagger.Provides;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

import rx.schedulers.Schedulers;

@dagger.Module
public class ProviderModule {
    private static ProviderModule sInstance;

    public static ProviderModule getInstance() {
        // Double-checked: the lock is taken only while no instance exists, so later calls skip
        // synchronization.
        if (sInstance == null) {
            synchronized (ProviderModule.class) {
                if (sInstance == null) {
                    sInstance = new ProviderModule();
                }
            }
        }
        return sInstance;
    }

    private Retrofit mRetrofit = null;

    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            synchronized (this) {
                if (mRetrofit == null) {
                    mRetrofit = provideRetrofit();
                }
            }
        }
        return mRetrofit;
    }

    @Provides
    public Retrofit provideRetrofit() {

        // The base URL is read when this runs, so getRetrofit's cached client keeps the URL
        // current at its first build. RxJava calls are subscribed on the io scheduler.
        return new Retrofit.Builder()
                .baseUrl(DomainHelper.getDefault().getBaseUrl())
                // 解析方式
                .addConverterFactory(FastJsonConverterFactory.create())
                // 适配Rxjava
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(OkHttpClientFactory.getDefaultClient())
                .build();
    }
}
