/*
 * Declares a generic source that hands out a value of type T.
 */
package com.peltaza.libs.analytics.interfaces

interface IProvider<T> {

    fun provide(): T
}
