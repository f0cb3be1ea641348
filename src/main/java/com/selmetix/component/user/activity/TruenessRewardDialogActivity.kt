/*
 * Shows a centered dialog listing reward items; each row's button either claims a reward or opens
 * the item's route. onCreate starts a single load through the get task. Success builds the list,
 * and failure shows a toast and closes the dialog. A claim goes through one take task that is
 * created lazily. When the claim succeeds, the adapter switches the first item of that category to
 * status 2 and redraws that row. onDestroy releases both tasks.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.Router
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.user.R
import com.selmetix.component.user.bean.TruenessRewardItem
import com.selmetix.component.user.databinding.DialogTruenessRewardBinding
import com.selmetix.component.user.databinding.ItemUserTruenessRewardBinding
import com.selmetix.component.user.response.TruenessRewardGetResponse
import com.selmetix.component.user.task.TruenessRewardGetTask
import com.selmetix.component.user.task.TruenessRewardTakeTask

class TruenessRewardDialogActivity : BaseDialogActivity() {

    private lateinit var binding: DialogTruenessRewardBinding
    private var getTask: TruenessRewardGetTask? = null
    private var takeTask: TruenessRewardTakeTask? = null

    /**
     * Width is 1f and height is MATCH_PARENT (-1) converted to -1f, with centre gravity.
     */
    override fun getDialogParams()= DialogParams(1f, ViewGroup.LayoutParams.MATCH_PARENT.toFloat(), Gravity.CENTER)

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.dialog_trueness_reward)
        // The close button goes through back handling instead of calling finish directly.
        binding.mCloseButton.setOnClickListener { onBackPressed() }

        getTask = TruenessRewardGetTask(this, object : BaseTask.OnLoadListener<TruenessRewardGetResponse> {

            // The list is only built after a successful load, so nothing is bound before then.
            override fun onSuccess(resp: TruenessRewardGetResponse) = init(resp.items)

            override fun onError(error: ErrorBean?) {

                ToastUtil2.showToast(this@TruenessRewardDialogActivity, error?.msg)
                // On a load failure the dialog closes instead of staying open with an empty list.
                finish()
            }
        })

        getTask!!.get()
    }

    override fun onDestroy() {

        super.onDestroy()

        // takeTask is still null here if no reward was claimed, hence the safe call.
        getTask?.onDestroy()
        takeTask?.onDestroy()
    }

    private fun init(items: MutableList<TruenessRewardItem>) {

        binding.mChildList.layoutManager = LinearLayoutManager(this)
        binding.mChildList.adapter = Adapter(items)
    }

    private fun take(category: Int) {

        // One take task is reused for every claim. Its listener reads currentCategory from the
        // task, not the category captured at creation, so later claims update the right row.
        if (takeTask == null) {

            takeTask = TruenessRewardTakeTask(this, object : BaseTask.SimpleOnLoadListener<EmptyResponse>() {

                override fun onSuccess(resp: EmptyResponse) {

                    (binding.mChildList.adapter as Adapter).takeSuccess(takeTask!!.currentCategory)
                }
            })
        }

        takeTask?.take(category)
    }

    private inner class Adapter(items: MutableList<TruenessRewardItem>) : BaseBindingAdapter<TruenessRewardItem, ItemUserTruenessRewardBinding>
        (R.layout.item_user_trueness_reward, items) {

        override fun onBindViewHolder(holder: Holder<ItemUserTruenessRewardBinding>, position: Int) {

            holder.binding?.apply {

                val context = root.context
                val item = data!![position]

                ILProxy.with(context).show(item.icon, mIconView)

                mTitleView.text = item.title
                mContentView.text = item.subTitle

                // Status 0 disables the button, 1 claims, and 2 follows the item's router. For
                // example, status 2 shows item.option and routes when tapped.
                mOpButton.isEnabled = item.status != 0
                mOpButton.text = if (item.status == 2) item.option else "领取"

                // Status 0 clears the listener so a recycled row does not keep a handler from an
                // earlier item.
                mOpButton.setOnClickListener(if (item.status == 0) null else (
                        View.OnClickListener {

                    if (item.status == 1) {

                        // A claimable item must carry a category, or the !! throws.
                        take(item.category!!)

                    } else if (item.status == 2) {

                        item.router?.let { route -> Router.route(context, route) }
                    }
                }))
            }
        }

        fun takeSuccess(category: Int) {

            // Starts at -1 so that after each increment position equals the current item's index.
            // A match on the third item gives 2.
            var position = -1

            // Marks the first item of the given category as taken
            data?.let {
                for (item in it) {
                    position++
                    if (item.category != category) continue
                    // The rebind then shows the option text and routes on tap.
                    item.status = 2
                    break
                }
            }

            // Only the changed row is redrawn.
            notifyItemChanged(position)
        }
    }
}
