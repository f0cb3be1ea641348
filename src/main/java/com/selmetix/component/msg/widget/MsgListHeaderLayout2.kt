/*
 * Shows a prompt banner for the first unmet condition in priority order: no network, then
 * notifications disabled, then a flag fetched through MsgListHeaderPresenter.getOfficial.
 * onAttachedToWindow chooses the banner text from these checks, and onClick re-runs the same
 * checks in the same order at tap time to choose the action. A tap therefore opens Wi-Fi settings,
 * the app's notification settings, or a mini-program through ShareUtil. The view holds no
 * subscriptions, so detaching needs no cleanup.
 */
package com.selmetix.component.msg.widget

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.peltaza.libs.log.MLog
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.NotificationUtil
import com.selmetix.base.utils.ShareUtil
import com.selmetix.component.msg.databinding.MsgLayoutMsgListHeaderNewBinding
import com.selmetix.component.msg.https.prsenter.MsgListHeaderPresenter

class MsgListHeaderLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    View.OnClickListener {

    private val binding: MsgLayoutMsgListHeaderNewBinding

    init {
        binding = MsgLayoutMsgListHeaderNewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.llNotify.setOnClickListener(this)
        binding.btToset.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        when (v) {
            // The banner row and its button share one handler, so tapping either does the same
            // thing.
            binding.btToset, binding.llNotify -> {
                MLog.e("devlog,111111")
                if (!NetUtil.isNetworkConnected(context)) {
                    MLog.e("devlog,22222")
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS);
                    context.startActivity(intent);
                } else if (!NotificationUtil.isNotificationEnabled(context)) {
                    MLog.e("devlog,333333")
                    val intent = Intent();
                    // The per-app notification settings screen is tried first; if starting it
                    // throws, for example because no activity handles the action, the same intent
                    // is switched to the app details settings screen.
                    try {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, context?.applicationInfo?.uid)
                        intent.putExtra("app_package", context?.packageName)
                        intent.putExtra("app_uid", context?.applicationInfo?.uid)
                        context.startActivity(intent)
                    } catch (e: Exception) { //出现异常则跳转到应用设置界面
                        e.printStackTrace();
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.putExtra("package", context?.packageName)
                        context.startActivity(intent);
                    }
                } else {
                    // The mini-program path carries the current user's uid as a query parameter.
                    var url =
                        "pages/bindOpenId/bindOpenId?url=https%3A%2F%2Fmp.weixin.qq.com%2Fs%2Fexample&uid=" + UserRepo.getInstance()
                            .get(context).user.uid
                    ShareUtil.openWxMini(
                        context,
                        "YOUR_MINI_PROGRAM_ID",
                        url
                    )
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach re-evaluates the conditions, so returning to this view after changing
        // settings updates the text.
        if (!NetUtil.isNetworkConnected(context)) {
            binding.llNotify.visibility = View.VISIBLE
            binding.tvDes.text = "无网络连接，请检查网络设置"
            binding.btToset.text = "去设置"
        } else if (!NotificationUtil.isNotificationEnabled(context)) {
            binding.llNotify.visibility = View.VISIBLE
            binding.tvDes.text = "打开通知，有消息和配对时，立即通知你！"
            binding.btToset.text = "去开启"
        } else {
            // In the callback, "0" shows the prompt and "1" hides the banner; any other value
            // leaves visibility as it already was.
            MsgListHeaderPresenter(context).getOfficial {
                if (it == "0") {
                    binding.llNotify.visibility = View.VISIBLE
                    binding.tvDes.text = "开启微信通知、及时获取配对消息"
                    binding.btToset.text = "立即开启"
                } else if (it == "1") {
                    binding.llNotify.visibility = View.GONE
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
