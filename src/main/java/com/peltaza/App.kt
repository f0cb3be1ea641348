/*
 * Application entry point that sets the debug flag, records the process-wide instance, reads the
 * privacy-consent state and runs a chain of startup tasks through TaskDispatcher before obtaining
 * WorkManager. It also acts as WorkManager's Configuration.Provider, with the minimum logging
 * level set to INFO.
 */
package com.peltaza

import androidx.work.Configuration
import androidx.work.WorkManager
import com.peltaza.libs.startup.TaskDispatcher
import com.peltaza.startup.CrashTask
import com.peltaza.startup.JPushTask
import com.peltaza.startup.MMKVTask
import com.peltaza.startup.PayTask
import com.peltaza.startup.StrictModeTask
import com.peltaza.utils.PrivacyCenter
import com.selmetix.base.BaseApplication
import com.selmetix.base.Globe
import com.selmetix.base.startup.ARouterTask
import com.selmetix.base.startup.ActivityLifecycleTask
import com.selmetix.base.startup.DkPlayerTask
import com.selmetix.base.startup.DomainTask
import com.selmetix.base.startup.FileUploadInitTask
import com.selmetix.base.startup.HttpResponseCacheInitTask
import com.selmetix.base.startup.LogTask
import com.selmetix.base.startup.MEventTask
import com.selmetix.base.startup.WebViewCompatTask
import com.selmetix.component.login.startup.ShanYanTask
import com.selmetix.component.msg.startup.IMInitTask

class App : BaseApplication(), Configuration.Provider {

    override fun onCreate() {
        // Globe.sDebug is assigned before super.onCreate(), so any base-class setup that reads it
        // sees this build's value; the same flag is then passed to TaskDispatcher.initialize.
        Globe.sDebug = BuildConfig.IS_DEBUG

        super.onCreate()
        // instance is set only after super.onCreate(), so getInstance() called before this point
        // throws.
        instance = this

        // Consent is read once here and passed only to the ShanYan, Crash and IM tasks; the other
        // tasks are built the same way whether or not the user agreed.
        val userAgreePrivacy = PrivacyCenter.isUserAgreePrivacy(this)

        TaskDispatcher.initialize(this, Globe.sDebug)
        // Tasks are added in this order and the chain ends with start() followed by await(), so
        // WorkManager is reached only after await returns.
        TaskDispatcher.newInstance()
            .add(ActivityLifecycleTask(this))
            .add(LogTask(this))
            .add(WebViewCompatTask())
            .add(ARouterTask(this))
            .add(ShanYanTask(this, userAgreePrivacy))
            .add(CrashTask(this, userAgreePrivacy))
            .add(StrictModeTask(false))
            .add(DomainTask(this))
            .add(FileUploadInitTask())
            .add(HttpResponseCacheInitTask(this))
            .add(DkPlayerTask())
            .add(MEventTask(this))
            .add(IMInitTask(this, userAgreePrivacy))
            .add(PayTask())
            .add(JPushTask())
            .add(MMKVTask(this))
            .start()
            .await()

        // The returned instance is discarded; the call is made only for its side effect of
        // obtaining WorkManager from this Configuration.Provider application.
        WorkManager.getInstance(this)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(android.util.Log.INFO)
            .build()

    companion object {
        private var instance: App? = null

        // The non-null assertion throws NullPointerException if this runs before onCreate has
        // assigned instance.
        fun getInstance(): App = instance!!
    }
}
