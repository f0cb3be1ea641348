/*
 * An abstract activity that verifies a face by showing a round front-camera preview, getting
 * camera permission, counting down and saving one photo to the cache directory, then passing its
 * path to `captureResult` in the subclass. `onCreate` first lets the subclass accept the intent,
 * then sets up the layout. `onResume` opens the preview once permission is granted. A button tap
 * asks for permission and calls `openPreview(true)`. That binds CameraX once and starts the
 * ticker, whose end runs `capture`. The flags `mAlerting`, `mFaceChecking`, `toTake` and `ticking`
 * carry state between these callbacks and block re-entry.
 */
package com.selmetix.component.login.activity

import android.content.Context
import android.graphics.Outline
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.common.util.concurrent.ListenableFuture
import com.peltaza.base.custom.helper.Permissions
import com.peltaza.libs.log.MLog
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.BaseActivity
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.PrefsUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityFaceAuthBinding
import com.selmetix.component.login.widget.CameraTicker
import java.io.File

/**
 * 百度认证基类
 */
abstract class FaceAuthBaiduBase : BaseActivity() {

    private lateinit var binding: LgActivityFaceAuthBinding

    protected abstract fun checkIntent(): Boolean

    protected var mLoginUser: UserInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is assigned before `checkIntent`, so `onPause` and `onDestroy` can still use it
        // when the intent is rejected and `finish()` runs.
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_face_auth)
        if (!checkIntent()) {
            finish()
            return
        }
        binding.tvTip.text = createTipText()
        // The flag stays true for the life of the activity and is cleared again in `onDestroy`.
        PrefsUtil.setBoolean(this, "pref_key_in_face_auth", true)
        changeToCircle()
        binding.titleBar.setBgResource(0)
        binding.mTipView.bringToFront()
        binding.mScanLineView.bringToFront()
        binding.mOverLayout.bringToFront()
        binding.mAuthButton.setOnClickListener { authButtonClick() }
        getLoginUser()
    }

    override fun onResume() {
        super.onResume()
        // With permission already granted, the preview opens without capturing. If `onPause`
        // released the ticker before it ended, `ticking` is still true and the countdown restarts
        // from 3.
        if (Permissions.getDefault()
                .check(this, Permissions.Type.Camera)
        ) {
            showTipView(false)
            openPreview(false)
            // `timerTakePic` needs `cameraProviderFuture`, which `openPreview` has just assigned
            // synchronously.
            if (ticking) timerTakePic()
            binding.mScanLineView.start()
        } else {
            showTipView(true)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.cameraTicker.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        PrefsUtil.setBoolean(this, "pref_key_in_face_auth", false)
        releaseFile()
        binding.mScanLineView.stop()
    }

    private fun getLoginUser() {
        mLoginUser = UserRepo.getInstance().get(this)
    }

    protected abstract fun createTipText(): String?

    protected var mAlerting = false
    protected var mFaceChecking = false

    protected open fun canFaceAuth(): Boolean = true

    /**
     * 当用户放弃权限申请时调用
     */
    protected abstract fun giveUpPermissionsRequest()

    private fun authButtonClick() {
        // `authClick` goes through these same checks, because it performs a click on this button.
        if (!canFaceAuth()) return
        if (mAlerting || mFaceChecking) {
            MLog.d("正在检测中 mAlerting=$mAlerting mFaceChecking=$mFaceChecking")
            ToastUtil2.showToast(this, "正在检测中...")
            return
        }
        // Set before the permission request so that a second tap during the request or dialog gets
        // the toast; each callback path clears it.
        mAlerting = true
        Permissions.getDefault()
            .request(this, Permissions.Type.Camera, { granted ->
                if (granted) {
                    // 打开预览 并准备做拍照动作
                    openPreview(true)
                    // 显示扫描样式
                    binding.mScanLineView.start()
                }
                mAlerting = false
            }, {
                // On denial the flag stays raised while the dialog is up, and each dialog button
                // clears it.
                mAlerting = true
                AlertDialog.Builder(this)
                    .isCancelable(false)
                    .isCanceledOnTouchOutside(false)
                    .setContent("若放弃真人核验，您的账号可能存在安全问题，会导致部分功能无法使用。")
                    .setConfirmLabel("去设置")
                    .setConfirmClickListener {
                        AppUtil.startSettings(this)
                        mAlerting = false
                    }
                    .setCancelLabel("放弃核验")
                    .setCancelClickListener {
                        giveUpPermissionsRequest()
                        mAlerting = false
                    }
                    .create().show()
            })
    }

    /**
     * A non-null future marks camera setup as already started, so `openPreview` binds the use
     * cases at most once.
     */
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var imageCapture: ImageCapture? = null
    private var toTake = false
    private var ticking = false

    private fun openPreview(take: Boolean) {
        // toTake is kept in a field because the provider listener runs later and reads any pending
        // request. A click made before the camera is bound still captures once binding finishes.
        if (take) toTake = true
        // Once setup has started, a capture request goes straight to the countdown without
        // rebinding.
        cameraProviderFuture?.apply {
            if (take) timerTakePic()
            return
        }
        val context = this
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            try {
                val cameraProvider = providerFuture.get()

                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)

                // Latency-first capture keeps the delay between the end of the countdown and the
                // shot short.
                imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()

                // Must unbind the use-cases before rebinding them.
                cameraProvider.unbindAll()

                cameraProvider.bindToLifecycle(
                    this, CameraSelector.DEFAULT_FRONT_CAMERA, imageCapture, preview
                )
                // Covers a tap made while the provider future was still pending.
                if (toTake) timerTakePic()
            } catch (e: Exception) {
                ToastUtil2.showToast(this, "相机初始化失败！")
            }
        }, ContextCompat.getMainExecutor(context))
        // Assigned right after the listener is added, so calls made before the listener runs
        // already see the camera as started.
        cameraProviderFuture = providerFuture
    }

    private fun timerTakePic() {
        // Without camera setup there is no countdown and the button stays as it is.
        cameraProviderFuture ?: return
        // The button stays disabled after the countdown; subclasses can enable it again through
        // `enabledAuthButton`.
        enabledAuthButton(false)
        ticking = true
        binding.cameraTicker.startTicker(3, timerCallback)
    }

    private val timerCallback = object : CameraTicker.OnTickerListener {
        override fun onEndTick() {
            ticking = false
            capture()
        }
    }

    private var outputPath: String? = null
    private fun capture() {
        // `mFaceChecking` is cleared here only when `imageCapture` is null; once `takePicture` is
        // issued this class leaves it set, and the field is protected.
        if (mFaceChecking) return
        val context: Context = this
        LoadingDialogHelper.showOpLoading(context)
        mFaceChecking = true
        // Deletes the previous photo first, so at most one capture file exists at a time.
        releaseFile()
        val dir = File("${this.cacheDir.absoluteFile.path}/.face")
        if (!dir.exists()) dir.mkdirs()
        // A millisecond timestamp gives each capture a new file name.
        val outputImageFile = File(dir, "${System.currentTimeMillis()}.jpg")
        outputPath = outputImageFile.absolutePath

        val capture = imageCapture ?: run {
            mFaceChecking = false
            return
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(outputImageFile).build()
        capture.takePicture(
            outputOptions, ContextCompat.getMainExecutor(context),
            captureCallback
        )
    }

    private val captureCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults) {
            // Reads `outputPath` when the callback runs; callbacks arrive on the main executor set
            // in `capture`.
            captureResult(outputPath)
        }

        override fun onError(exception: ImageCaptureException) {
            // A failed capture reports null instead of a path.
            captureResult(null)
        }
    }

    protected abstract fun captureResult(path: String?)

    private fun releaseFile() {
        // Called before each capture and in `onDestroy`; returns early when no photo has been
        // taken yet.
        val path = this.outputPath ?: return
        // The file is removed now. Clearing outputPath still
        // makes the next capture use a new file.
        File(path).delete()
        this.outputPath = null
    }

    private fun changeToCircle() {
        binding.cameraPreview.apply {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // Centres the largest circle that fits. A 300×400 view gives min 300, x 0, y
                    // 50 and the oval (0,50,300,350).
                    val min = Math.min(view.width, view.height)
                    val x = (view.width - min) / 2
                    val y = (view.height - min) / 2
                    outline.setOval(x, y, x + min, y + min)
                }
            }
            clipToOutline = true
        }
    }

    /**
     * Shown while camera permission is missing. `isInvisible` keeps the preview's and overlay's
     * layout space, while the tip view is fully gone when hidden.
     */
    private fun showTipView(show: Boolean) {
        binding.apply {
            cameraPreview.isInvisible = show
            mTipView.isVisible = show
            mOverLayout.isInvisible = show
        }
    }

    protected fun enabledAuthButton(enabled: Boolean) {
        binding.mAuthButton.isEnabled = enabled
    }

    protected fun authClick() {
        binding.mAuthButton.performClick()
    }
}
