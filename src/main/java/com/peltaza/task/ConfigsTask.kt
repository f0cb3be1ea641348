/*
 * Fetches the remote config through the presenter and, while the host activity is still alive,
 * stores the items and starts background work for the tab icons and the splash animation before
 * passing the response on to the listener. get() starts the request, and the presenter reports
 * back through onSuccess or showError. Both callbacks drop the result when the activity is
 * finishing or destroyed. Errors reach the listener wrapped in an ErrorBean.
 */
package com.peltaza.task

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.utils.TextUtils
import com.peltaza.libs.imageloader.IImageLoader
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.response.ConfigsResponse
import com.peltaza.task.presenter.ConfigsTaskPresenter
import com.peltaza.v.ConfigsView
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.download.DownloadService
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.request.EmptyRequest
import com.selmetix.base.task.BaseTask

class ConfigsTask(
    activity: Activity,
    listener: BaseTask.OnLoadListener<ConfigsResponse>,
) : BaseTask<ConfigsTaskPresenter, ConfigsResponse, ConfigsView>(activity, listener), ConfigsView {

    fun get() {
        presenter.execute(EmptyRequest())
    }
    override fun onSuccess(response: ConfigsResponse) {
        // Returning here means a late response for a closed screen neither writes the repo nor
        // reaches the listener.
        if (checkDetached()) return
        with(ConfigRepo.getInstance()) {
            store(mActivity, response.items)
            downloadTabIcons(response.items.tab_icons)
            downloadSplashAnimFile(response.items.start_page)
        }
        // The base call comes last, so the listener runs after the config has been stored.
        super.onSuccess(response)
    }

    override fun showError(err: Int, msg: String?) {
        if (checkDetached()) return
        mListener.onError(ErrorBean(err, msg))
    }

    private fun downloadTabIcons(icons: ConfigRepo.TabIcons?){
        // Preloading happens only for a positive code; each URL is shown with no listener, which
        // only asks the loader to fetch it.
        if (icons != null && icons.code > 0) {
            icons.selectedIcons?.forEach { ILProxy.with(mActivity).show(it, null as IImageLoader.ILoadListener?) }
            icons.normalIcons?.forEach { ILProxy.with(mActivity).show(it, null as IImageLoader.ILoadListener?) }
        }
    }

    private fun downloadSplashAnimFile(file: ConfigRepo.StartPage?) {
        // A null page or null id counts as 0 and is skipped, as is an empty URL.
        if ((file?.id ?: 0) > 0 && !TextUtils.isEmpty(file?.url) && file != null) {
            val url = file.url
            if (url != null) {
                val intent = Intent(mActivity, DownloadService::class.java)
                // DownloadService reads the request type and the URL from these extras.
                intent.putExtra("load_type", 9)
                intent.putExtra("load_url", url)
                mActivity.startService(intent)
            }
        }
    }

    private fun checkDetached(): Boolean {
        return mActivity == null || mActivity.isFinishing || mActivity.isDestroyed
    }
}
