/*
 * Shows the tags under one parent id in a three-column grid, with pull-to-refresh and load-more
 * paging. The "pid" and "title" extras are read once in onCreate. Every request goes through the
 * view model with a page number. Before each request, the view model's loadType is set, and the
 * shared result observer reads that value back. It uses it to choose between replacing the list
 * (Top) and appending to it (Bootm). The page field is shared by the refresh, load-more and result
 * paths. Refresh and the first load reset it to 1, and load-more advances it.
 */
package com.selmetix.component.trends.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.constant.Gloable
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.MoreTagListAdapter
import com.selmetix.component.trends.databinding.ActivityMoreTagListBinding
import com.selmetix.component.trends.response.MoreTagListResponse
import com.selmetix.component.trends.viewmodel.MoreTagListViewModel

class MoreTagListActivity : LifecycleActivity(), MoreTagListAdapter.OnCallback, View.OnClickListener {

    /**
     * When the launching intent has no "pid" extra, no request is ever sent, so the loading view
     * stays visible and refresh gestures do nothing.
     */
    private var pid: String? = null
    private var mTitle: String? = null
    /**
     * The page most recently requested, not the last page received; the result observer corrects
     * it when a load-more fails.
     */
    private var page = 1
    private lateinit var mBinding: ActivityMoreTagListBinding
    private lateinit var viewModel: MoreTagListViewModel
    private lateinit var adapter: MoreTagListAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pid = intent.getStringExtra("pid")
        mTitle = intent.getStringExtra("title")
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_more_tag_list)
        SystemUiUtil.enableStatusBarTranslucent(this, mBinding.clTitleBar)
        SystemUiUtil.adjustStatusBarIcon(this, false)
        viewModel = ViewModelProvider(this).get(MoreTagListViewModel::class.java)


        mTitle?.let {
            mBinding.tvTitle.text = mTitle
        }
        mBinding.mBackButton.setOnClickListener(this)

        adapter = MoreTagListAdapter(this, this)
        mBinding.recycler.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.recycler.layoutManager = GridLayoutManager(this, 3)
        mBinding.recycler.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pid?.let {
                    page = 1
                    // loadType must be set before the request, because the result observer reads
                    // it to decide whether to replace the list.
                    viewModel.loadType.value = Gloable.RefreshType.Top
                    viewModel.getHotListMore(it, page)
                }

            }
        })
        mBinding.refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                pid?.let {
                    viewModel.loadType.value = Gloable.RefreshType.Bootm
                    // The page advances before the request, e.g. from 2 to 3, and the observer
                    // undoes it if page 3 comes back null.
                    page++
                    viewModel.getHotListMore(it, page)
                }

            }

        })
        initData()
    }

    private fun initData() {

        // This first request is sent before the observers below are attached; LiveData still
        // delivers the value to an observer added later, so the first page is not lost.
        pid?.let {
            page = 1
            viewModel.loadType.value = Gloable.RefreshType.Top
            viewModel.getHotListMore(it, page)
        }
        viewModel.result.observe(this) {
            // Any result, including null, hides the initial loading view and ends whichever
            // refresh or load-more indicator is active.
            mBinding.loading.visibility = View.GONE
            if (mBinding.refreshLayout.isRefreshing) {

                mBinding.refreshLayout.finishRefresh()

            } else if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadmore()

            }
            // A null result leaves the current list untouched in both modes.
            if (null != it) {
                if (viewModel.loadType.value == Gloable.RefreshType.Top) {
                    adapter.replace(it.toList())
                } else {
                    adapter.addAll(it.toList())
                }

            }
            // A failed load-more rolls the page counter back
            if (null == it && page > 1) {
                if (viewModel.loadType.value == Gloable.RefreshType.Bootm) {
                    page--
                }

            }
        }
        viewModel.callbackType.observe(this) {
            // Only the no-network callback is surfaced to the user; other callback types are
            // ignored here.
            if (it == Gloable.Direction.NoNetwork) {
                ToastUtil2.showToast("没有网络，请检查网络")
            }
        }

    }

    override fun onItemClick(position: Int, item: MoreTagListResponse.ListItem?) {

        val intent = Intent(this, SameTagUserListActivity::class.java)
        // If item is null, the "tid" extra is put as null, and SameTagUserListActivity is still
        // started.
        intent.putExtra("tid", item?.id)
        startActivity(intent)
    }

    override fun onClick(v: View?) {

        if (v == mBinding.mBackButton) {
            onBackPressed()
        }
    }
}
