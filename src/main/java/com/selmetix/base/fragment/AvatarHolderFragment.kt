/*
 * Lets the user pick and crop an avatar, compresses it to JPEG and uploads it, then reports the
 * outcome through two callbacks. A request call may first run a check through the presenter, then
 * opens the picker. The cropped file is compressed in a coroutine and handed to submit, which
 * uploads it. Both request overloads store showTip and select in fields that showAlert reads
 * later. Set callback and cancelCallback before calling request.
 */
package com.selmetix.base.fragment

import android.graphics.Bitmap
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.luck.picture.lib.entity.LocalMedia
import com.peltaza.lib.https.callback.RequestCallback
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.presenter.AvatarHolderPresenter
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.GalleryHelper2
import com.selmetix.base.utils.ToastUtil2

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 头像选择器
 */
class AvatarHolderFragment : Fragment() {

    /**
     * The presenter runs both the pre-pick check and the upload, and is bound to this fragment.
     */
    private val presenter = AvatarHolderPresenter(this)

    /**
     * Fires only after a successful upload.
     */
    var callback: GalleryHelper2.OnCallback? = null
    /**
     * Fires on every failure or dismissal path except an -417 error with a null message or
     * detached context.
     */
    var cancelCallback: GalleryHelper2.OnCancelCallback? = null

    private var showTip = true
    /**
     * The first overload never resets this, so a select value from an earlier call carries over.
     */
    private var select: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so its callbacks and fields, across activity recreation.
        super.setRetainInstance(true)
    }

    /**
     * checkPermission 是否检查权限
     * showTip 是否显示提示
     */
    fun request(checkPermission: Boolean, showTip: Boolean = true) {
        this.showTip = showTip
        if (!checkPermission) {
            showAlert()
            return
        }
        // The picker opens only on success; on error the code and message are dropped and only
        // cancel is reported.
        presenter.check(object : RequestCallback<Any> {
            override fun onSuccess(t: Any?) {
                showAlert()
            }

            override fun onError(code: Int, msg: String?) {
                cancelCallback?.onCancel()
            }
        })
    }

    /**
     * 带 select 参数的请求
     */
    fun request(checkPermission: Boolean, showTip: Boolean = true, select: Int) {
        this.showTip = showTip
        this.select = select
        if (!checkPermission) {
            showAlert()
            return
        }
        presenter.check(object : RequestCallback<Any> {
            override fun onSuccess(t: Any?) {
                showAlert()
            }

            override fun onError(code: Int, msg: String?) {
                cancelCallback?.onCancel()
            }
        })
    }

    private fun showAlert() {
        GalleryHelper.chooseAvatar(activity = requireActivity(), callback = object : GalleryHelper.OnGalleryCallback {
            override fun onGalleryPicked(result: List<LocalMedia>) {
                // Only the first picked item is used, and the list is assumed to be non-empty.
                val photo = result[0]
                val path = photo.cutPath
                if (path == null) {
                    ToastUtil2.showToast("裁剪失败")
                    cancelCallback?.onCancel()
                    return
                }
                // requireContext throws if the fragment is detached by then. That exception is
                // caught below and reported as a compression failure.
                GlobalScope.launch(Dispatchers.Main) {
                    try {
                        // default() runs first, and the later constraints set JPEG at quality 80,
                        // fitted to 1080x1920.
                        val compressedImageFile = Compressor.compress(requireContext(), File(path)) {
                            default()
                            format(Bitmap.CompressFormat.JPEG)
                            quality(80)
                            resolution(1080, 1920)
                        }
                        submit(compressedImageFile.absolutePath)
                    } catch (e: Exception) {
                        ToastUtil2.showToast("压缩失败")
                        cancelCallback?.onCancel()
                    }
                }
            }
        }, dismissCallback = if (cancelCallback == null) null else object : GalleryHelper.OnGalleryDismissCallback {
            override fun onGalleryDismiss() {
                cancelCallback?.onCancel()
            }
        }, showTip, select = select)
    }

    fun submit(path: String) {
        presenter.upload(path, object : RequestCallback<EditInfoResponse> {
            override fun onSuccess(t: EditInfoResponse) {
                callback?.onSuccess()
            }

            override fun onError(code: Int, msg: String?) {
                // On -417, a dialog with the server message offers a retry that reopens the picker
                // with the stored showTip and select. If the message or context is null, neither
                // callback fires.
                if (code == -417) {
                    context?.let { c ->
                        msg?.let {
                            AlertDialog.Builder(c)
                                    .setContent(it)
                                    .setCancelLabel("下次再说")
                                    .setCancelClickListener { cancelCallback?.onCancel() }
                                    .setConfirmLabel("重新上传")
                                    .setConfirmClickListener { showAlert() }
                                    .setOnCancelListener { cancelCallback?.onCancel() }
                                    .create().show()
                        }
                    }
                } else {
                    // Any other error code shows the message as a toast and reports cancel.
                    ToastUtil2.showToast(msg)
                    cancelCallback?.onCancel()
                }
            }
        })
    }
}
