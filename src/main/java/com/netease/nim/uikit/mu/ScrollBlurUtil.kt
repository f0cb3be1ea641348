/*
 * Shows a blurred copy of an image in an ImageView while a pull-scroll layout moves. The
 * constructor gets the image file from CACHE_PATH or from a Glide download on an IO thread, and
 * stores it in mFile on the main thread. blurScroll posts mCallback to mHandler, which starts a
 * BitmapRunnable thread that decodes and blurs the file and sends the bitmap back through
 * mHandler. mBlurRunning is shared by these threads and stops a second worker from starting
 * mid-scroll.
 */
package com.netease.nim.uikit.mu

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.peltaza.libs.blur.FastBlur
import com.selmetix.base.widget.EffectLayout
import java.io.File
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ScrollBlurUtil(val ivBlur: ImageView, val imageUrl: String) {

    private val mHandler: Handler
    private var mFile: File? = null

    private val mCallback: Runnable

    private var mSampleSize = 1
    private var mBlurRunning = false

    private var mSubscription: Subscription? = null

    init {
        // The cached file is used only when CACHE_PATH is set and names an existing file;
        // otherwise the image is downloaded at its original size.
        if (CACHE_PATH.isNullOrEmpty() || !File(CACHE_PATH).exists()) {
            mSubscription = Observable.create(object : Observable.OnSubscribe<File> {
                override fun call(t: Subscriber<in File>?) {
                    val target = Glide.with(ivBlur.context)
                        .load(imageUrl)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

                    try {
                        val file = target.get()
                        file.absolutePath
                        t?.onNext(file)
                        t?.onCompleted()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        unsubscribe()
                    }
                }

            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file -> onGetFile(file) }, { })

        } else {
            onGetFile(File(CACHE_PATH))
        }

        mCallback = object : Runnable {
            override fun run() {
                if (!mBlurRunning) {
                    mBlurRunning = true
                    Thread(BitmapRunnable(mSampleSize)).start()
                }
            }
        }

        // Handler() binds to the looper of the constructing thread, so the bitmap is applied
        // there; clearing mBlurRunning lets the next scroll start a new blur.
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                val bitmap = msg.obj as Bitmap
                ivBlur.setImageBitmap(bitmap)
                mBlurRunning = false
            }
        }
    }

    fun blurScroll(scrollY: Int, effectLayout: EffectLayout) {
        // Dropping the pending callback first means a burst of scroll events runs only the last
        // one.
        mHandler.removeCallbacks(mCallback)

        if (mFile == null) return

        val mMaximumPullScrollY = effectLayout.maximumPullScroll
        // Resolves to 4, because SAMPLE_SIZE_FACTOR is 4 and the floor of 2 does not apply.
        mSampleSize = SAMPLE_SIZE_FACTOR
        if (mSampleSize < 2) mSampleSize = 2

        // At rest and at full pull the flag is reset and the blur runs at once; mid-scroll it
        // waits 10 ms and is skipped if a worker is still running.
        if (scrollY == 0) {
            ivBlur.visibility = View.VISIBLE
            mBlurRunning = false
            mHandler.post(mCallback)
        } else if (-scrollY == mMaximumPullScrollY) {
            ivBlur.visibility = View.GONE
            // 恢复原图
            mBlurRunning = false
            mHandler.post(mCallback)
        } else {
            ivBlur.visibility = View.VISIBLE
            mHandler.postDelayed(mCallback, 10)
        }
    }

    private fun onGetFile(result: File) {
        mFile = result
    }

    inner class BitmapRunnable(val sampleSize: Int) : Runnable {

        @SuppressLint("WrongThread")
        override fun run() {

            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize

            // With inSampleSize 4 each dimension is about a quarter, so the blur works on roughly
            // one sixteenth of the pixels.
            val bitmap = BitmapFactory.decodeFile(mFile?.path, options)

            if (bitmap != null) {
                val bitmapResult = FastBlur.doBlur(bitmap, 4, false)
                // The result is dropped if mBlurRunning was cleared while this thread worked.
                if (mBlurRunning && bitmapResult != null) {
                    val msg = Message.obtain()
                    msg.obj = bitmapResult
                    mHandler.sendMessage(msg)
                }
            }
        }

    }


    fun unsubscribe() {
        if (null != mSubscription)
            if (!(mSubscription?.isUnsubscribed ?: false)) mSubscription?.unsubscribe()
    }

    fun onDestroy() {
        unsubscribe()
        // Removes the queued blur start and any queued bitmap so neither reaches the view.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {

        var CACHE_PATH: String? = null

        val SAMPLE_SIZE_FACTOR = 4
    }

}
