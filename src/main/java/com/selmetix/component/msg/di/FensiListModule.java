/*
 * Supplies a FensiListApiProxy around a FensiListApi implementation created from Retrofit.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.FensiListApi;
import com.selmetix.component.msg.v.impl.api.FensiListApiProxy;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class FensiListModule {

    @Provides
    public static FensiListApiProxy provideApiProxy(Retrofit retrofit) {
        // Retrofit creates the implementation at runtime. Being static, the method needs no
        // FensiListModule object.
        FensiListApi api = retrofit.create(FensiListApi.class);
        return new FensiListApiProxy(api);
    }


}
