/*
 * Startup task that points the shared folder helper and MLog at an app-specific root directory,
 * preferring external files storage. Companion helpers resolve the same logger subfolder for other
 * callers and log a one-line app summary with the Token, marry_sign and marry_timestamp headers
 * removed.
 */
package com.selmetix.base.startup

import android.content.Context

import com.peltaza.base.custom.app.C
import com.peltaza.libs.log.MLog
import com.peltaza.libs.startup.Task
import com.selmetix.base.Globe
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.NetUtil

import java.io.File

class LogTask(private val context: Context) : Task() {

    override fun run() {
        // Must match the companion's folder constant so that getLoggerDir returns the directory
        // MLog writes to.
        val folder = "logger"
        val loggerRootFolder = getDir(context)
        C.Folder.init(loggerRootFolder)
        MLog.init(loggerRootFolder, folder, "MuLog", Globe.sDebug)
    }

    override fun needWait() = true

    companion object {

        private const val folder: String = "logger"

        private fun getDir(context: Context): String {
            // getExternalFilesDir returns null when shared storage is unavailable, so the internal
            // filesDir is used instead.
            return (context.getExternalFilesDir(null) ?: context.filesDir).absolutePath
        }

        fun getLoggerDir(context: Context): File {
            val loggerRootFolder = getDir(context)
            return File(loggerRootFolder, folder)
        }

        fun appInfoLogout(context: Context) {
            val info = HashMap<String, String>()
            info.putAll(Globe.sHeaderParams.fixedHeaders)
            info.remove("Token")
            info.remove("marry_sign")
            info.remove("marry_timestamp")

            info.put("net", NetUtil.getConnectedTypeStr(context) ?: "")
            val user = UserRepo.getInstance().getWithSafe(context).user
            info.put("id", user.uid ?: "")

            MLog.t("appInfo").i(info.entries.joinToString(", ") { "${it.key}=${it.value}" })
        }
    }
}
