/*
 * Four states a request result can report, carried by Resource as its apiStatus.
 */
package com.selmetix.base.api

enum class ApiStatus {
    LOADING,
    ERROR,
    EMPTY,
    SUCCESS
}
