/*
 * Loads panel items through HomePanelTask and shows them in a two-column grid. Each cell shows a
 * remote image when the item has a non-empty image string, otherwise its local pic resource, and
 * tapping the image routes to the item's route. The loading layout shows its loading state until
 * the listener gets a result. Success switches it to content, even when no items came back, and
 * failure switches it to the error view.
 */
package com.selmetix.component.home.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.Router
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.utils.CollectionUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.bean.PanelItem
import com.selmetix.component.home.databinding.HomeActivityPlayingListBinding
import com.selmetix.component.home.databinding.MuHomeItemPanelBinding
import com.selmetix.component.home.response.HomePanelResponse
import com.selmetix.component.home.task.HomePanelTask

class PlayingListActivity : LifecycleActivity() {

    private var mBinding: HomeActivityPlayingListBinding? = null
    private var mAdapter: PanelAdapter? = null
    private var mHomePanelTask: HomePanelTask? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_playing_list)

        // The adapter is created first because the apply block below attaches it to the
        // RecyclerView.
        mAdapter = PanelAdapter(activity, R.layout.mu_home_item_panel)
        mBinding?.apply {
            titleBar.setBgColor(Color.TRANSPARENT)
            titleBar.setTitle("匹配玩法")
            titleBar.setTextColor(Color.parseColor("#1C212E"))
            titleBar.setLeftIcon(R.drawable.icon_titlebar_back)
            rv.layoutManager = GridLayoutManager(activity, 2)
            rv.adapter = mAdapter
            layoutLoading.showLoading()
        }

        mHomePanelTask = createApiTask(HomePanelTask::class.java)
        // mListener is declared below but is a property initializer, so it is already set when the
        // constructor finishes, before onCreate runs.
        mHomePanelTask?.get(mListener)
    }

    private val mListener = object : BaseLayout.OnLoadListener<HomePanelResponse> {
        override fun onSuccess(response: HomePanelResponse?) {
            // A null or empty list leaves the adapter as it is, which is still empty on the first
            // load, yet content is shown anyway.
            if (!CollectionUtil.isEmpty(response?.items)) {
                mAdapter?.replace(response?.items)
            }
            mBinding?.layoutLoading?.showContent()
        }

        override fun onError(errorBean: ErrorBean?) {
            // The adapter is untouched on error, so the loading layout's error view is what the
            // user sees.
            mBinding?.layoutLoading?.showError()
        }
    }

    /**
     * Declared inner so the holder can use the enclosing activity for image loading.
     */
    inner class PanelAdapter(activity: Activity, layoutRes: Int) : BaseRecyclerAdapter<PanelItem, PanelViewHolder>(activity, layoutRes) {
        override fun onCreateViewHolder(v: View?): PanelViewHolder {
            // The base adapter hands over a nullable view, and this asserts it is present.
            return PanelViewHolder(v!!);
        }

        override fun onBindViewHolder(holder: PanelViewHolder, position: Int) {
            holder.bindData(getItem(position),position);
        }

    }

    inner class PanelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The delegate binds the item layout to this holder's itemView.
         */
        val binding: MuHomeItemPanelBinding by ViewHolderDataBinding(MuHomeItemPanelBinding::class.java)

        fun bindData(data: PanelItem?, position: Int) {
            // The item must be non-null. The image string wins over pic: an item with image ""
            // falls back to setImageResource(pic).
            if (!TextUtils.isEmpty(data!!.image)) {
                ILProxy.with(activity).show(data.image, binding.iv)
            } else {
                binding.iv.setImageResource(data.pic)
            }
            // Setting the listener on every bind makes a recycled holder route to its current item
            // rather than an earlier one.
            binding.iv.setOnClickListener {
                Router.route(itemView.context, data.route)
            }
        }
    }

}
