/*
 * Holds the analytics settings as read-only values copied from a Builder when build runs, so later
 * changes to the builder leave an already built Config unchanged. The Builder constructor is
 * internal, so outside this module newBuilder is the way to get one.
 */
package com.peltaza.libs.analytics

import com.peltaza.libs.analytics.interfaces.IProvider
import com.peltaza.libs.analytics.interfaces.IUploader

/**
 * Settings of the analytics library, made with newBuilder().
 */
class Config private constructor(builder: Builder) {
    val saveCompletedEvent = builder.saveCompletedEvent
    val channel = builder.channel
    val userProvider = builder.userProvider
    val uploader = builder.uploader
    val enabled = builder.enabled
    val debug = builder.debug

    class Builder internal constructor() {
        internal var saveCompletedEvent = false
        internal var channel = ""
        internal var userProvider: IProvider<String>? = null
        internal var uploader: IUploader? = null
        /**
         * Defaults: recording is enabled, debug and saveCompletedEvent are off, and no user
         * provider or uploader is set.
         */
        internal var enabled = true
        internal var debug = false

        /** Keep completed events after they are uploaded. */
        fun saveCompletedEvent(save: Boolean) = apply { saveCompletedEvent = save }
        /**
         * A null channel is stored as an empty string, so channel is never null in a Config.
         */
        fun channel(channel: String?) = apply { this.channel = channel ?: "" }
        fun userProvider(provider: IProvider<String>) = apply { userProvider = provider }
        fun uploader(uploader: IUploader) = apply { this.uploader = uploader }
        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }
        fun debug(debug: Boolean) = apply { this.debug = debug }
        fun build() = Config(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
