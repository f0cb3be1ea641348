/*
 * Launch screen that filters the incoming intent, gates startup on privacy consent and then hosts
 * SplashFragment. If checkIntent rejects the intent, the activity finishes at once. Otherwise it
 * either continues directly or opens the privacy screen and waits on an RxBus PrivacyResultEvent:
 * agreeing continues, declining finishes and exits. Continuing requires a network and a passing
 * domain check; a failure shows a retry dialog that repeats the same checks. The fragment is added
 * once under TAG and later receives jumpNext from onActivityResult.
 */
package com.peltaza

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.helper.DomainHelper
import com.peltaza.base.custom.utils.OpenAppUtil
import com.peltaza.libs.jpushkit.JPush
import com.peltaza.utils.PrivacyCenter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.event.PrivacyResultEvent
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.unsubscribeCompat
import rx.Subscription

class SplashActivity : AppCompatActivity() {

    /**
     * The dialog is reused while the message stays the same; alertText records which message it
     * was built with.
     */
    private var alertDialog: AlertDialog? = null
    private var alertText: String? = null
    private var privacyEvent: Subscription? = null
    /**
     * The same tag is used to add SplashFragment and to look it up again.
     */
    private val TAG = "SplashFragment"
    private var mFirstEnterFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        if (!checkIntent()) {
            finish()
            return
        }
        try {
            if (PrivacyCenter.isUserAgreePrivacy(this)) {
                afterAgreePrivacy()
            } else {
                // Kept so onDestroy can unsubscribe from the privacy result stream.
                privacyEvent = RxBus.getInstance().toObservable(PrivacyResultEvent::class.java).subscribe {
                    if (it.agree) {
                        afterAgreePrivacy()
                    } else {
                        try {
                            ActivityUtil.finish(this)
                            System.exit(0)
                            throw RuntimeException(
                                    "System.exit returned normally, while it was supposed to halt JVM."
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The subscription above is created before navigating, so the listener is already
                // in place when the privacy screen can post its result.
                ARouter.getInstance().build("/base/privacy_activity").withInt("extra_key_json", 1).navigation()
            }
        } catch (e: Exception) {
            // Any exception in the privacy gate ends the splash screen.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, hiding both the navigation bar and the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        if (mFirstEnterFlag) {
            mFirstEnterFlag = false
        }
    }

    override fun finish() {
        super.finish()
        // The fade transition applies to every finish, including the early one from onCreate.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        privacyEvent?.unsubscribeCompat()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1234 with RESULT_OK is forwarded, and only when the fragment is
        // present.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            val splashFragment = supportFragmentManager.findFragmentByTag(TAG)
            if (splashFragment is SplashFragment) {
                splashFragment.jumpNext()
            }
        }

    }


    /**
     * Accepts mu-scheme intents, fresh launches and chat-notification intents. An intent flagged
     * FLAG_ACTIVITY_BROUGHT_TO_FRONT without the chat extra passes only if it is a vendor-channel
     * push; an exception rejects it.
     */
    private fun checkIntent(): Boolean {
        if (OpenAppUtil.isMuScheme(intent)) {
            return true
        }

        try {
            intent?.let {
                val broughtToFront = it.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0
                val fromIm = it.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")


                if (!broughtToFront || fromIm) {
                    return true
                }
                return JPush.fromManufacturerChannelPush(intent)
            }
        } catch (e: Exception) {
            return false
        }

        return true
    }


    /**
     * Reached both on first entry and from the retry button, so it must tolerate repeated calls.
     */
    private fun afterAgreePrivacy() {
        if (!NetUtil.isNetworkConnected(this)) {
            alert("请检查网络")
            return
        }
        if (!DomainHelper.getDefault().checkDomain(this)) {
            alert("请求不可用，可以换个网络后再试试")
            return
        }
        val splashFragment = supportFragmentManager.findFragmentByTag(TAG)
        if (splashFragment is SplashFragment) {
            // An existing SplashFragment means setup already happened, so no second one is added.
            return
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_fragment_container, SplashFragment(), TAG)
                    .commitAllowingStateLoss()
        }

    }


    private fun alert(text: String) {
        // An already visible dialog is left alone so repeated failures do not stack dialogs.
        if (alertDialog?.isShowing == true) {
            return
        }
        // A new dialog is built when the message changes, e.g. from the network error to the
        // domain error.
        if (alertDialog == null || alertText != text) {
            alertText = text
            alertDialog = AlertDialog.Builder(this).apply {
                isCancelable(false)
                isCanceledOnTouchOutside(false)
                setContent(text)
                isConfirmOnly(true)
                setConfirmLabel("重试")
                setConfirmClickListener {
                    // Retrying reruns both the network and domain checks.
                    afterAgreePrivacy()
                }
            }.create()
        }
        alertDialog?.show()
    }
}
