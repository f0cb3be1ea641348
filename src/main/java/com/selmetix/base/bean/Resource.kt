/*
 * Wraps a request's outcome as a status plus an optional error and optional data; the companion
 * factories decide which of those fields each status fills.
 */
package com.selmetix.base.bean

import com.selmetix.base.api.ApiStatus

data class Resource<T>(
    val apiStatus: ApiStatus,
    val err: ErrorBean?,
    val data: T?
) {


    companion object {
        fun <T> success(data: T): Resource<T> {
            return Resource(ApiStatus.SUCCESS, null, data)
        }

        fun <T> error(err: ErrorBean?, data: T? = null): Resource<T> {
            return Resource(ApiStatus.ERROR, err, data)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(ApiStatus.LOADING, null, data)
        }

        /**
         * Empty sets neither error nor data, while loading and error can still carry data.
         */
        fun <T> empty(): Resource<T> {
            return Resource(ApiStatus.EMPTY, null, null)
        }
    }
}
