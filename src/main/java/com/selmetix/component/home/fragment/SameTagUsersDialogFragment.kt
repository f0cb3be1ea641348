/*
 * Shows the users who share one tag in a three-column grid and pages through them by page number
 * with the view model. Pull-to-refresh resets to page 1 and replaces the list, while load-more
 * raises the page and appends. The tag id and icon come from the arguments; without "tid" no list
 * request and no add request is ever sent. The loadType set before each request tells the result
 * observer whether to replace or append. Tapping a user opens a detail screen, and the add
 * button's Boolean result is shown as a toast.
 */
package com.selmetix.component.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.utils.GlideUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.BaseFragment
import com.selmetix.base.constant.Gloable
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.adapter.SameTagUsersForDialogAdapter
import com.selmetix.component.home.databinding.FragmentSameTagDialogUsersBinding
import com.selmetix.component.home.viewmodel.SameTagUsersDialogViewModel
import kotlinx.coroutines.launch

class SameTagUsersDialogFragment(val title: String = "标签名") : BaseFragment(), SameTagUsersForDialogAdapter.OnCallback, View.OnClickListener {

    /**
     * Page of the last request, starting at 1; it is raised before each load-more and lowered
     * again when that load returns null, so the failed page is asked for again.
     */
    private var page: Int = 1

    lateinit var adapter: SameTagUsersForDialogAdapter
    lateinit var viewModel: SameTagUsersDialogViewModel

    private var tid: String? = null
    private var small_icon: String? = null


    private lateinit var mBinding: FragmentSameTagDialogUsersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        mBinding = FragmentSameTagDialogUsersBinding.inflate(inflater)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //创建viewModel
        viewModel = SameTagUsersDialogViewModel()

        mBinding.tvTille.text = title

        // Arguments are read before any request is sent; if they are missing, tid stays null and
        // refresh, load-more and add all do nothing.
        arguments?.let {

            tid = it.getString("tid")
            small_icon = it.getString("small_icon")
        }
        small_icon?.let {
            GlideUtils.loadImage(requireContext(), it, mBinding.ivIcon)
        }
        //初始化
        adapter = SameTagUsersForDialogAdapter(requireActivity(), this)
        mBinding.tvAdd.setOnClickListener(this)
        mBinding.apply {
            recycler.overScrollMode = View.OVER_SCROLL_NEVER
            recycler.layoutManager = GridLayoutManager(requireContext(), 3)
            // The spinner stays until the first result reaches the observer, which hides it
            // whether or not data came back.
            loading.visibility = View.VISIBLE
            recycler.adapter = adapter

            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    tid?.also {
                        page = 1
                        // loadType has to be set before the request, because the result observer
                        // reads it to choose between replace and append.
                        viewModel.loadType.value = Gloable.RefreshType.Top
                        viewModel.getTagUserList(it, page)
                    }

                }

            })
            refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
                override fun onLoadmore(refreshLayout: RefreshLayout) {
                    tid?.also {
                        viewModel.loadType.value = Gloable.RefreshType.Bootm
                        // For example, with page 1 shown, this asks for page 2.
                        page += 1
                        viewModel.getTagUserList(it, page)


                    }
                }

            })
        }
        initData()
    }

    private fun initData() {
        tid?.also {

            viewModel.loadType.value = Gloable.RefreshType.Top
            viewModel.getTagUserList(it, page)
        }
        viewModel.result.observe(viewLifecycleOwner) {
            mBinding.loading.visibility = View.GONE
            // Only the indicator that is running is finished, so one observer serves both the
            // refresh and the load-more gesture.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            } else if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadmore()
            }
            it?.apply {
                lifecycleScope.launch {
                    list?.also {
                        if (viewModel.loadType.value == Gloable.RefreshType.Top) {

                            // A Top load replaces the whole list; any other load appends to what
                            // is shown.
                            adapter.replace(it.toList())
                        } else {
                            adapter.addAll(it.toList())
                        }
                    }
                }

            } ?: run {
                // A null result from a load-more past page 1 undoes the increment: if page 3
                // fails, page goes back to 2 and the next load-more asks for 3 again.
                if (viewModel.loadType.value == Gloable.RefreshType.Bootm && page > 1) {
                    page -= 1
                }
                if (adapter.itemCount == 0) {
                }
            }

        }

        // A null or false value shows the failure toast; only true shows success.
        viewModel.mAddTagLiveData.observe(viewLifecycleOwner){
            when{
                it==null-> ToastUtil2.showToast("添加标签失败")
                it-> ToastUtil2.showToast("添加标签成功")

                else-> ToastUtil2.showToast("添加标签失败")
            }
        }


    }


    /**
     * A null userId is ignored; otherwise the id is wrapped as JSON for the user detail route,
     * with the like option hidden.
     */
    override fun onItemClick(position: Int, userId: String?) {
        userId?.apply {
            var uidJson = AppJsonHelper.getUidJson(this)
            ARouter.getInstance()
                .build("/home/user_detail_activity")
                .withString("extra_key_json", uidJson)
                .withBoolean("extra_key_hide_like", true)
                .navigation()
        }
    }

    override fun onClick(v: View?) {
        if (v == mBinding.tvAdd) {
            // Without a tag id the click returns and sends nothing.
            viewModel.addTag(tid ?: return)

        }
    }


}
