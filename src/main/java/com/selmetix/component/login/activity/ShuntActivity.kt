/*
 * Landing screen that offers the login check or the video start route. On creation it passes its
 * own class to Performance.finishAll, fades and slides the logo and both buttons into place, and
 * hides the second button on the vivo channel. It listens on RxBus for CloseActivityEvent until
 * destroy. On every resume, devices whose manufacturer is "oppo" are asked for notification
 * permission.
 */
package com.selmetix.component.login.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.msp.push.HeytapPushManager
import com.peltaza.base.custom.utils.ChannelUtil
import com.peltaza.libs.performance.Performance
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.event.CloseActivityEvent
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.unsubscribeCompat
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityShuntBinding
import com.selmetix.component.login.utils.LoginCheckHelper
import rx.Subscription

class ShuntActivity : AppCompatActivity() {

    /**
     * Created when the activity is constructed and given this activity. Its check() runs when the
     * submit button is tapped.
     */
    private val loginCheckHelper = LoginCheckHelper(this)
    private lateinit var binding: LgActivityShuntBinding
    private var finishEvent: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lg_activity_shunt)

        Performance.get().finishAll(ShuntActivity::class.java)

        SystemUiUtil.enableStatusBarTranslucent(this)

        binding.mSubmitButton.setOnClickListener { loginCheckHelper.check() }
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the other views do
        // not shift.
        binding.mGuangButton.visibility = if (ChannelUtil.isVivoChannel()) View.INVISIBLE else View.VISIBLE

        binding.mGuangButton.setOnClickListener {
            MEvent.onEvent(this, "bp_160")
            ARouter.getInstance().build("/login/video_start_activity").navigation()
        }

        // The subscription is stored so onDestroy can unsubscribe it. Otherwise the bus would keep
        // a reference to this activity after it is destroyed.
        finishEvent = RxBus.getInstance().toObservable(CloseActivityEvent::class.java)
                .subscribe { ActivityUtil.finish(this) }

        startAnim()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. The try block stops a failure in the push SDK from crashing
        // onResume.
        try {
            // OPPO 设备请求通知权限
            val manufacturer = Build.MANUFACTURER
            // The comparison ignores case and guards against a null manufacturer.
            if (manufacturer != null && manufacturer.equals("oppo", true)) {
                HeytapPushManager.requestNotificationPermission()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        finishEvent?.unsubscribeCompat()
    }

    private fun startAnim() {
        // The logo uses a larger dimension resource than the two buttons.
        anim(binding.mLogoView, R.dimen.qb_px_50)
        anim(binding.mSubmitButton, R.dimen.m_px_20)
        anim(binding.mGuangButton, R.dimen.m_px_20)
    }

    /**
     * The view moves up by the offset and fades to 0, then animates down by the same amount over
     * 700 ms while fading in. For example, with a 50px offset, a view at y=200 starts at 150 and
     * ends at 200.
     */
    private fun anim(view: View, offset: Int) {
        val offsetValue = view.resources.getDimension(offset)
        view.y = view.y - offsetValue
        view.alpha = 0F
        view.animate().translationYBy(offsetValue).alpha(1F).setDuration(700).start()
    }
}
