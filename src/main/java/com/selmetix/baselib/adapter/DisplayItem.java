/*
 * Marker interface that declares no methods, so implementing types share only this type.
 */
package com.selmetix.baselib.adapter;

public interface DisplayItem {
}
