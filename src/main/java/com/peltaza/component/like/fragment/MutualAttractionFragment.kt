/*
 * Shows a two-column grid of items loaded page by page through MutualAttractionViewModel, and
 * switches between an empty view and the data views depending on whether the adapter holds any
 * items. The page field is shared by the pull-to-refresh and load-more listeners and by both
 * loadData callbacks, which change or read it. onViewCreated binds every view and the adapter
 * before its first loadData call, because the callbacks use them. Tapping an item opens a user
 * detail route, and both buttons post a tab-switch event.
 */
package com.peltaza.component.like.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.component.like.R
import com.peltaza.component.like.adapter.MutualAttractionAdapter
import com.peltaza.component.like.viewmodel.MutualAttractionViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selmetix.base.event.SwitchMainTabEvent
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppJsonHelper
import org.greenrobot.eventbus.EventBus

/**
 * 相互吸引页面
 * 布局使用 fragment_mutual_attraction.xml
 *
 * 当列表没有数据显示时，使用 ll_empty 这个 View 给出提示
 * btn_commit 和 btn_Heartbeat 点击后都切换到首页 Tab
 */
class MutualAttractionFragment : LifecycleFragment() {

    companion object {
        private const val TAG = "MutualAttractionFrag"
    }

    private lateinit var viewModel: MutualAttractionViewModel
    private lateinit var adapter: MutualAttractionAdapter

    // RV & RefreshLayout
    private lateinit var rv: RecyclerView
    private lateinit var refreshLayout: SmartRefreshLayout

    // Empty & Data container
    private lateinit var llEmpty: View
    private lateinit var llData: View
    private lateinit var ivSex: ImageView

    // Buttons
    private lateinit var btnCommit: Button
    private lateinit var btnHeartbeat: Button

    /**
     * Pages start at 1. Refresh resets it to 1, load-more raises it before the request, and the
     * empty callback lowers it again.
     */
    private var page = 1

    override fun getLayoutRes(): Int = R.layout.fragment_mutual_attraction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated")

        viewModel = ViewModelProvider(this).get(MutualAttractionViewModel::class.java)

        // 绑定视图
        rv = view.findViewById(R.id.rv)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        llEmpty = view.findViewById(R.id.ll_empty)
        llData = view.findViewById(R.id.ll_data)
        ivSex = view.findViewById(R.id.iv_sex)
        btnCommit = view.findViewById(R.id.btn_commit)
        btnHeartbeat = view.findViewById(R.id.btn_Heartbeat)

        // The icon shows the other sex: a girl's account gets the male icon, and any other account
        // gets the female icon.
        val isSelfGirl = UserRepo.getInstance().isSelfGirl(requireActivity())
        if (isSelfGirl) {
            ivSex.setImageResource(R.drawable.ic_male_big)
        } else {
            ivSex.setImageResource(R.drawable.ic_female_big)
        }

        // 初始化适配器
        adapter = MutualAttractionAdapter(requireActivity())
        // Items whose user is null, or whose uid is empty, are ignored. Otherwise the uid is
        // wrapped as JSON and passed under "extra_key_json".
        adapter.onItemClick = { item ->
            val uid = item.user?.uid ?: ""
            if (uid.isNotEmpty()) {
                Log.d(TAG, "item clicked uid=$uid")
                val sendJson = AppJsonHelper.getUidJson(uid)
                ARouter.getInstance()
                    .build("/home/user_detail_activity")
                    .withString("extra_key_json", sendJson)
                    .navigation()
            }
        }

        // 配置 RecyclerView - 使用网格布局（两列）
        rv.layoutManager = GridLayoutManager(requireContext(), 2)
        rv.adapter = adapter

        // 配置 RefreshLayout
        refreshLayout.setOnRefreshListener {
            page = 1
            loadData()
        }
        refreshLayout.setOnLoadmoreListener {
            // The page is raised before loading, so loadData asks for the next page. If page 3
            // comes back empty, the empty callback sets it back to 2, and the next load-more asks
            // for 3 again.
            page++
            loadData()
        }

        // 按钮点击事件
        btnCommit.setOnClickListener {
            Log.d(TAG, "btn_commit clicked, switching to home tab")
            switchToHomeTab()
        }
        btnHeartbeat.setOnClickListener {
            Log.d(TAG, "btn_Heartbeat clicked, switching to home tab")
            switchToHomeTab()
        }

        // 加载数据
        page = 1
        // Page is set to 1 so the first success clears the adapter before it fills.
        loadData()
    }

    /**
     * 发送 EventBus 切换到首页 Tab
     */
    private fun switchToHomeTab() {
        // Sends tab index 0 on the default EventBus. Whatever subscribes to SwitchMainTabEvent
        // does the switching.
        EventBus.getDefault().post(SwitchMainTabEvent(0))
    }

    /**
     * 加载数据，更新 UI
     */
    private fun loadData() {
        Log.d(TAG, "loadData: page=$page")
        viewModel.loadData(
            page,
            { list ->
                Log.d(TAG, "loadData success: got ${list.size} items")
                // Page 1 replaces the list and later pages append to it. The page is read when the
                // callback runs.
                if (page == 1) {
                    adapter.clear()
                }
                adapter.addAll(list)

                // This checks the adapter's total, not just this batch. An empty later page
                // therefore leaves the existing items showing.
                val hasItems = adapter.itemCount > 0
                llEmpty.visibility = if (hasItems) View.GONE else View.VISIBLE
                llData.visibility = if (hasItems) View.VISIBLE else View.GONE
                rv.visibility = if (hasItems) View.VISIBLE else View.GONE

                // Both finish calls are made because this callback can't tell whether a refresh or
                // a load-more started the request.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadmore()
            },
            {
                // On page 1 the list is cleared and the empty view is shown. On later pages the
                // existing items stay, and load-more finishes with false as its success flag.
                Log.d(TAG, "loadData empty: page=$page")
                if (page == 1) {
                    adapter.clear()
                    llEmpty.visibility = View.VISIBLE
                    llData.visibility = View.GONE
                    rv.visibility = View.GONE
                }
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadmore(false)
                if (page > 1) {
                    page--
                }
            }
        )
    }
}
