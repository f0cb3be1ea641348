package com.selmetix.appkey

/**
 * App ids and keys of the outside services (WeChat, JPush, ShanYan one-tap login), looked up by
 * service name. The real values were kept outside the sources; this build has none, so each
 * service gets a fixed placeholder, and a name no service uses gives "".
 */
object Keys {
    const val KEY_WECHAT = "wechat"
    const val KEY_JPUSH = "jpush"
    const val KEY_SHANYAN = "shanyan"

    private val APP_IDS = mapOf(
        KEY_WECHAT to "wx0000000000000000",
        KEY_JPUSH to "jpush-app-id",
        KEY_SHANYAN to "shanyan-app-id"
    )

    private val APP_KEYS = mapOf(
        KEY_WECHAT to "wx0000000000000000",
        KEY_JPUSH to "jpush-app-key",
        KEY_SHANYAN to "shanyan-app-key"
    )

    /**
     * The app id the service knows this app by (for WeChat the same as its key).
     */
    fun getAppId(key: String): String = APP_IDS[key] ?: ""

    /**
     * The key the app signs its requests to the service with.
     */
    fun getAppKey(key: String): String = APP_KEYS[key] ?: ""
}
