/*
 * Loads a gift list and, once it arrives, shows it in a dialog whose one button claims every
 * listed gift. The content stays hidden until VipMonthGiftListTask succeeds, and a failed load
 * closes the activity without ever showing it. Claims go through a lazily created
 * VipMonthGiftGetTask that closes the dialog on success. onDestroy releases both tasks.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ActivityDialogUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogVipMonthGiftGetBinding
import com.selmetix.component.home.databinding.ItemVipMonthGiftGetBinding
import com.selmetix.component.home.response.VipMonthGiftListResponse
import com.selmetix.component.home.task.VipMonthGiftGetTask
import com.selmetix.component.home.task.VipMonthGiftListTask

class VipMonthGiftGetDialog : BaseDialogActivity() {

    private var binding: DialogVipMonthGiftGetBinding? = null
    /**
     * Set in onDestroy and read only by the getTask initializer.
     */
    private var isDestroying = false
    /**
     * Built with the activity itself, so the list load starts from onCreate and reports straight
     * back to init or finish.
     */
    private val listTask = VipMonthGiftListTask(this, object : BaseTask.OnLoadListener<VipMonthGiftListResponse> {
        override fun onSuccess(response: VipMonthGiftListResponse) {
            init(response.items)
        }

        override fun onError(errorBean: ErrorBean?) {
            finish()
        }
    })
    /**
     * Lazy, so the claim task is built only on first use; a first access after isDestroying is set
     * yields null instead of a new task.
     */
    private val getTask: VipMonthGiftGetTask? by lazy {
        if (isDestroying) {
            null
        } else {
            VipMonthGiftGetTask(this, object : BaseTask.SimpleOnLoadListener<EmptyResponse>() {
                override fun onSuccess(response: EmptyResponse?) {
                    finish()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_vip_month_gift_get)
        // Hidden until the list arrives, so nothing shows while loading or after a failed load.
        binding?.root?.visibility = View.GONE
        listTask.getList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set before getTask is read, so an unused getTask resolves to null rather than creating a
        // task only to destroy it.
        isDestroying = true
        listTask.onDestroy()
        getTask?.onDestroy()
    }

    override fun getDialogParams(): DialogParams {
        return DialogParams(1.0f, -1.0f)
    }

    private fun init(items: VipMonthGiftListResponse.Items) {
        // Dimming and visibility are switched on only once data exists, undoing the hidden state
        // from onCreate.
        ActivityDialogUtil.setBackgroundDimEnabled(this, true)
        binding?.root?.visibility = View.VISIBLE
        binding?.let {
            it.mTitleView.text = items.title
            it.mSubTitleView.text = items.subtitle
            it.mListView.layoutManager = LinearLayoutManager(this)
            it.mListView.adapter = ListAdapter(items.list)

            it.mGetButton.setOnClickListener {
                MEvent.onEvent(this@VipMonthGiftGetDialog,"bp_215")
                // Sends the whole displayed list as the claim; when getTask is null the click only
                // logs bp_215.
                getTask?.get(items.list)
            }

            it.mCloseButton.setOnClickListener { finish() }
        }
    }

    private class ListAdapter (list: List<VipMonthGiftListResponse.Item>?): BaseBindingAdapter<VipMonthGiftListResponse.Item, ItemVipMonthGiftGetBinding>(R.layout.item_vip_month_gift_get, list) {
        override fun onBindViewHolder(holder: Holder<ItemVipMonthGiftGetBinding>, position: Int) {
            val binding: ItemVipMonthGiftGetBinding? = holder.binding
            val item = data!![position]
            ILProxy.with(holder.itemView.context).show(item.icon, binding!!.mVmIconView)
            binding.mVmTitleView.text = item.title
            binding.mVmContentView.text = item.content
            binding.mVmTipView.text = item.desc
            // Visibility is judged from the text just set, so a null or empty desc hides the tip
            // line.
            binding.mVmTipView.visibility = if (!TextUtils.isEmpty(binding.mVmTipView.text)) View.VISIBLE else View.GONE
        }
    }
}
