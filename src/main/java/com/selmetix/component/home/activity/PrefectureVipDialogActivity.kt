/*
 * Shows a VIP promotion dialog for a prefecture, filled either from stored config or from a
 * network request. onCreate picks the source: a non-empty config pop picture wins, otherwise the
 * JSON extra is parsed into Params and PrefectureVipDialogTask fetches the items by prefectureId.
 * Both paths store the result in items and end in inflateInfo, which binds the image, title, text
 * and the two buttons, and binds nothing while items is null. The join button opens the VIP center
 * and closes the dialog, and finish is overridden to add a fade animation.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.utils.ChannelUtil
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.ktx.bind
import com.selmetix.base.ktx.subscribeOnNext
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.response.PrefectureVipDialogResponse
import com.selmetix.base.task.PrefectureVipDialogTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.HomeDialogPrefectureVipBinding

class PrefectureVipDialogActivity : BaseDialogActivity() {
    private var binding: HomeDialogPrefectureVipBinding? = null
    private var vipTask: PrefectureVipDialogTask? = null
    private var items: PrefectureVipDialogResponse.Items? = null
    override fun getDialogParams(): DialogParams {
        return DialogParams(0.9f, -1f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.home_dialog_prefecture_vip)

        val json = intent.getStringExtra("extra_key_json")
        val config = ConfigRepo.getInstance().get(this)
        // Only the picture is checked, and title and content are copied from config as they are,
        // even when empty.
        val hasPicAndContent =
            !config.prefecture_vip_pop_pic.isNullOrEmpty()
        // With no JSON extra and no config picture there is nothing to show, so the dialog closes
        // before any request is made.
        if (json.isNullOrEmpty() && hasPicAndContent.not()) {
            finish()
            return
        }
        if (hasPicAndContent) {
            items = PrefectureVipDialogResponse.Items().also {
                it.prefecture_pop_pic = config.prefecture_vip_pop_pic
                it.prefecture_pop_content = config.prefecture_vip_pop_content
                it.prefecture_pop_title = config.prefecture_vip_pop_title
            }
        } else {
            // Reached only with a non-empty json, since the empty case without a picture already
            // returned above.
            val params: Params = JsonParser.parserObject(json, Params::class.java)
            vipTask = createApiTask(PrefectureVipDialogTask::class.java)
            // The subscription is bound to mLifecycle, and its callback runs inflateInfo again
            // once items are set from the response.
            vipTask!!.get(params.prefectureId)
                    .subscribeOnNext(onNext = {
                        items = it.items
                        inflateInfo()
                    })
                    .bind(mLifecycle)
        }

        MEvent.onEvent(this, "bp_70")

        // In the config path items is already set and the views fill now; in the network path
        // items may still be null here, so this call binds nothing and the request callback fills
        // the views later.
        inflateInfo()
    }

    private fun inflateInfo() {
        val binding = binding ?: return
        items?.let {
            // On the OPPO channel a bundled drawable is shown instead of the picture from the
            // data.
            if (ChannelUtil.isOppoChannel()) {
                binding.ivBg.setImageResource(R.drawable.home_bg_prefecture_pop_pic)
            } else {
                ILProxy.with(getActivity()).show(it.prefecture_pop_pic, binding.ivBg)
            }
            binding.tvPrefectureName.text = it.prefecture_pop_title
            binding.tvDesc.text = it.prefecture_pop_content
            binding.tvJoin.setOnClickListener { view ->
                MEvent.onEvent(getActivity(), "bp_71")
                ARouter.getInstance().build("/user/vip_center_activity")
                        .withInt("openPage", 2)
                        .navigation()
                ActivityUtil.finish(getActivity())
            }
            binding.ivClose.setOnClickListener { ActivityUtil.finish(this) }
        }
    }

    /**
     * Each call to this finish, including the early exit in onCreate, applies the alpha_in and
     * alpha_out transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    data class Params(val prefectureId: Int)
}
