/*
 * Shows a paged, three-column grid of images that BossViewModel loads page by page. The activity
 * owns images and mutates it in place; the adapter holds that same list. page is the next page to
 * request. One myImage observer handles every result, telling a first-page result apart by page ==
 * 1. Pull-to-refresh resets page, and load-more asks for the current page.
 */
package com.selmetix.component.trends.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.BaseActivity
import com.selmetix.base.bean.Images
import com.selmetix.base.recyclerview.decoration.GridSpacingItemDecoration
import com.selmetix.base.utils.ShareUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.adapter.ImageAdapter
import com.selmetix.component.trends.databinding.DynamicActivityBossChooseBinding
import com.selmetix.component.trends.response.VideoListResponse
import com.selmetix.component.trends.viewmodel.BossViewModel

class BossChooseActivity : BaseActivity() {

    private lateinit var adapter: ImageAdapter
    private lateinit var binding: DynamicActivityBossChooseBinding
    private lateinit var viewModel: BossViewModel
    /**
     * Cleared and refilled in place, never replaced, so the adapter keeps pointing at the same
     * list.
     */
    private val images = arrayListOf<Images>()
    /**
     * Next page to fetch. It starts at 1 and goes up by one after each non-empty result.
     */
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.dynamic_activity_boss_choose)
        viewModel = ViewModelProvider(this)[BossViewModel::class.java]
        binding.apply {
            mBackButton.setOnClickListener {
                finish()
            }

            btnFollow.setOnClickListener {
                // Both buttons pass the same mini-program id with a different page path to
                // ShareUtil.openWxMini.
                ShareUtil.openWxMini(activity, "MINI_PROGRAM_ID_PLACEHOLDER", "pages/live/channels")
            }

            btnCustomer.setOnClickListener {
                ShareUtil.openWxMini(activity, "MINI_PROGRAM_ID_PLACEHOLDER", "pages/customer-service/customer-service")
            }

            // The span count of 3 is repeated in the spacing decoration and must match it.
            rv.layoutManager = GridLayoutManager(this@BossChooseActivity, 3)
            rv.addItemDecoration(GridSpacingItemDecoration(this@BossChooseActivity, 3, 1, false))
            adapter = ImageAdapter(this@BossChooseActivity, images)
            rv.adapter = adapter
        }


        viewModel.getVideo(page)
        viewModel.myImage.observe(this@BossChooseActivity) {
            // A first-page result updates the count label, ends the refresh and clears the old
            // items before the new ones are added. Example: the first load returns 12 items and
            // page becomes 2. A load-more then appends page 2's items and page becomes 3.
            if (page == 1) {
                binding.tvCount.text = "${it.count}条原创内容"
                binding.refreshLayout.finishRefresh()
                images.clear()
            } else {
                binding.refreshLayout.finishLoadmore()
            }

            val data = it.list
            // A null or empty list means no more data. Load-more is then stopped, and page stays
            // at the next page to fetch.
            if (!data.isNullOrEmpty()) {
                images.addAll(data)
                page++
            } else {
                binding.refreshLayout.finishLoadmoreWithNoMoreData()
            }
            // Rebinds the whole grid, since items may have been cleared and appended.
            adapter.notifyDataSetChanged()
        }

        binding.refreshLayout.setOnRefreshListener {
            // Setting page back to 1 makes the observer treat the next result as a fresh list.
            page = 1
            viewModel.getVideo(page)
        }

        // Requests whatever page is current, which is the one after the last non-empty result.
        binding.refreshLayout.setOnLoadmoreListener { viewModel.getVideo(page) }
    }

    /**
     * Sets a white status bar.
     */
    override fun doSomething() {
        SystemUiUtil.setStatusBarColor(this, Color.parseColor("#ffffff"))
    }
}
