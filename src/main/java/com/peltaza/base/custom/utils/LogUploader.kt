/*
 * Zips the local log directories, uploads the zip, and then posts the returned URL with the user's
 * uid to /log/save. uploadLogIfNeeded gates this on a per-user flag, while upload runs the steps
 * in order: check that logs exist, zip, upload, delete the zip, save the URL. With showLoading, a
 * dialog opens before zipping and is closed with a toast after a zip failure, an upload failure,
 * or the save request's response or exception.
 */
package com.peltaza.base.custom.utils

import android.content.Context

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.app.C
import com.peltaza.lib.https.RequestUploadPresenter
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.libs.log.MLog
import com.peltaza.libs.log.MLogUtils
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.startup.LogTask
import com.selmetix.base.utils.ToastUtil2

import java.io.File

import kotlin.jvm.JvmStatic

object LogUploader {

    fun uploadLogIfNeeded(context: Context) {
        val userInfo = UserRepo.getInstance().get(context)
        if (userInfo == null) return
        val open = userInfo.ext?.collect_log
        MLog.t("LogUploader").d("open tag=$open")
        // Only an explicit value of 1 enables the upload; null or any other value returns quietly.
        if (open == null || open != 1) return
        upload(context)
    }

    @JvmStatic
    @JvmOverloads
    fun upload(context: Context, showLoading: Boolean = false, appOneDay: Boolean = false) {
        // Without a logged-in uid, the method returns before any toast or log line.
        val uid = UserRepo.getInstance().get(context)?.user?.uid ?: return
        // The base is externalCacheDir, or cacheDir when externalCacheDir is null.
        val dir = File(
            (context.externalCacheDir ?: context.cacheDir).absolutePath + "/nim/log"
        )
        val appLogs = LogTask.getLoggerDir(context)
        // The method stops here only when both locations are missing; one existing is enough to go
        // on.
        if (!dir.exists() && !appLogs.exists()) {
            if (showLoading) ToastUtil2.showToast("日志未记录")
            MLog.t("LogUploader").d("${dir.absolutePath}, log dir not exists.")
            return
        }
        val appLogList: List<File>? = MLogUtils.listFilesOrderByName(appLogs)
        // listFiles returns null for a missing directory, so this check also covers the case where
        // dir is absent but app logs exist.
        if (dir.listFiles().isNullOrEmpty() && appLogList.isNullOrEmpty()) {
            if (showLoading) ToastUtil2.showToast("日志未记录")
            MLog.t("LogUploader").d("log dir empty.")
            return
        }
        if (showLoading) LoadingDialogHelper.showOpLoading(context)
        val tempFile = File(C.Folder.TEMP_OTHER)
        if (!tempFile.exists()) tempFile.mkdirs()
        // A fixed name means each run overwrites the same temp file, and clear deletes it after a
        // zip failure or inside the upload callback.
        val zipFile = File(tempFile, "temp_log.zip")
        val files = mutableListOf<File>()
        files.add(dir)
        // With appOneDay, only the app log file that sorts last by name is sent, if there is one.
        // Otherwise the whole app log directory is sent.
        if (!appOneDay) files.add(appLogs)
        else if (!appLogList.isNullOrEmpty()) files.add(appLogList[appLogList.size - 1])
        if (!ZipUtil.zipMulti(files, zipFile, true)) {
            MLog.t("LogUploader").d("zip failed.")
            if (showLoading) {
                LoadingDialogHelper.hideOpLoading()
                ToastUtil2.showToast("日志打包失败")
            }
            clear(zipFile)
            return
        }
        MLog.t("LogUploader").d("upload start")
        val presenter = RequestUploadPresenter<Any>(context)
        val paths = mutableListOf<String>()
        paths.add(zipFile.absolutePath)
        // The callback gets the uploaded URLs. The zip is deleted before either branch runs, and a
        // null or empty list counts as failure.
        presenter.uploadStrictNoLoading(false, paths, RequestCallback { t ->
            clear(zipFile)
            if (t == null || t.isEmpty()) {
                MLog.t("LogUploader").d("upload failed.")
                if (showLoading) {
                    LoadingDialogHelper.hideOpLoading()
                    ToastUtil2.showToast("日志上报失败")
                }
                return@RequestCallback
            }
            MLog.t("LogUploader").d("upload success, " + t[0])
            // Only the first URL is saved, because a single zip was uploaded.
            OkHttps.async("/log/save")
                .bind(this)
                .tag("E1")
                .addBodyPara("uid", uid)
                .addBodyPara("log_url", t[0])
                .setOnResponse {
                    if (showLoading) {
                        LoadingDialogHelper.hideOpLoading()
                        ToastUtil2.showToast("日志上报成功")
                    }
                }.setOnException {
                    if (showLoading) {
                        LoadingDialogHelper.hideOpLoading()
                        ToastUtil2.showToast("日志上报异常")
                    }
                }.post()
        })
    }

    /**
     * Delete errors are only printed, so cleanup does not break the flow that called it.
     */
    private fun clear(zip: File){
        try {
            if (zip.exists()) {
                zip.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
