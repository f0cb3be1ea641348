/*
 * Shows one scooped bottle in a dialog activity, starting from the num, id and item extras sent by
 * DriftBottleActivity. From here the user can close it, scoop another bottle while num is above
 * zero, reply to the bottle on screen, or report its sender. Each successful repeat scoop redraws
 * the view, replaces id and uid with the new bottle's, lowers num and posts MyNum so the
 * underlying activity updates its label. A reply posts to whichever bottle id is current and
 * closes the dialog on success.
 */
package com.selmetix.component.msg.activity.bottle

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.zhxu.okhttps.OkHttps

import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.msg.R
import com.selmetix.component.msg.bean.DriftBottle
import com.selmetix.component.msg.databinding.MsgDialogGetBottleBinding

import org.greenrobot.eventbus.EventBus

class GetBottleDialog : BaseDialogActivity() {
    private lateinit var binding: MsgDialogGetBottleBinding
    private var num: Int = 0
    private var id: String = ""
    /**
     * Holds the activity itself, for the toast inside the click listener.
     */
    private lateinit var context: Context
    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, 1.0f, Gravity.CENTER)
    }

    private lateinit var tvTag: MutableList<TextView>
    private var uid: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.msg_dialog_get_bottle)
        // showView indexes this list from 0 to 2, so it must keep exactly three views in order.
        tvTag = mutableListOf(binding.tvTag, binding.tvTag2, binding.tvTag3)
        num = intent.getIntExtra("num", 0)
        // A missing extra becomes the text "null" through the string template.
        id = "${intent.getStringExtra("id")}"
        // The !! throws if parserObject returns null, which ends onCreate before any listener is
        // set.
        val item: DriftBottle.BottleItem =
            JsonParser.parserObject(
                "${intent.getStringExtra("item")}",
                DriftBottle.BottleItem::class.java
            )!!
        showView(item)
        binding.ivClose.setOnClickListener {
            finish()
        }
        binding.btnChange.setOnClickListener {
            // num starts from the activity's count and drops with each successful repeat scoop, so
            // the button stops sending requests once it reaches zero.
            if (num > 0) {
                getData(1)
            } else {
                ToastUtil2.showToast(context, "今日捞瓶次数已用完，明天再来吧！")
            }
        }
        binding.btnReplay.setOnClickListener {
            reply()
        }
        binding.tvReport.setOnClickListener {
            // uid stays 0 until showView sets it, and reporting is allowed only for a positive
            // uid.
            if (uid > 0) {
                ARouter.getInstance().build("/msg/report__activity")
                    .withString("extra_key_json", AppJsonHelper.getUidJson("${uid}")).navigation()
            }
        }

    }

    private fun reply() {
        val msg = binding.etContent.text.toString()
        // The blank check runs before the length check, and length counts UTF-16 chars, so exactly
        // 500 is still accepted.
        if (msg.isBlank()) {
            ToastUtil2.showToast(this, "请输入内容再试试吧")
        } else if (msg.length > 500) {
            ToastUtil2.showToast(this, "内容过长，请精简后再试。")
        } else {
            OkHttps.async("/msg/scoop_drift_response")
                .bind(this).tag("L1.L2.L3")
                .addBodyPara("drift_bottle_id", id)
                .addBodyPara("content", msg)
                .setOnResBean(EmptyResponse::class.java) {
                    ToastUtil2.showToast(this, "您的回应已成功发送，期待与TA的美好相遇！你的心事已启航，等待被拾起")
                    finish()
                }
                .post()
        }

    }

    private fun getData(isThrow: Int) {
        OkHttps.async("/msg/scoop_drift")
            .bind(this).tag("L1.L2.L3")
            .addUrlPara("is_throw", isThrow)
            .setOnResBean(DriftBottle::class.java) {
                // Decrements and posts only above zero; for example, num 2 becomes 1 and MyNum(1)
                // updates the activity's label.
                if (num > 0) {
                    num--
                    EventBus.getDefault()
                        .post(MyNum(num));
                }
                ToastUtil2.showToast(this, it.msg)
                showView(it.items)
                // id changes only after showView has run, so a reply sent afterwards targets the
                // newly shown bottle.
                id="${it.items.id}"
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String?) {
                    ToastUtil2.showToast(this@GetBottleDialog, message)
                }
            }).get()
    }

    private fun showView(it: DriftBottle.BottleItem) {
        // The !! throws NullPointerException if the item has no uid.
        uid = it.uid!!
        GlideUtils.loadBlurImage(this, it.avatar, binding.avatar, 60)
        // The sender's name is always masked, and the avatar above is loaded blurred.
        binding.name.text = "【***】"
        binding.info.text =
            it.info?.joinToString("·")
        // Shows one view per tag for up to three tags; with two tags the third view is GONE, null
        // tags hide all three, and tags beyond the third are ignored.
        for (i in 0..2)
            if (i< (it.tags?.size ?: 0)) {
                tvTag[i].visibility=View.VISIBLE
                tvTag[i].text = it.tags?.get(i)
            } else {
                tvTag[i].visibility=View.GONE
            }
        binding.content.text = it.content
    }
}
