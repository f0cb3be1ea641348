/*
 * Retrofit endpoint returning the server picture list as an RxJava Observable.
 */
package com.peltaza.dongtu.db

import com.selmetix.base.response.BaseResponseT
import retrofit2.http.GET
import rx.Observable

interface MuDongTuApi {

    @GET("/emoji/configs")
    fun fetch(): Observable<BaseResponseT<MuDongTuResult>>


}
