/*
 * Shows the users who share a tag in a full-size activity pinned to the bottom of the screen, with
 * a three-column grid of users. It reads the title, tag id and icon from the intent, then asks the
 * view model for page one. After that, the view model's LiveData drives the screen. The result
 * observer stops the refresh or load-more animation, then replaces or appends adapter items
 * according to loadType. The add, delete and is-chosen observers keep isAddSuccess and the button
 * label in step, and onClick reads that flag to decide whether deleteTag or addTag is sent.
 */
package com.selmetix.component.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.constant.Gloable
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.SameTagUsersForDialogAdapter
import com.selmetix.component.home.databinding.ActivitySameTagDialogBinding
import com.selmetix.component.home.response.SameTagUserListResponse
import com.selmetix.component.home.viewmodel.SameTagUsersDialogViewModel
import kotlinx.coroutines.launch

class SameTagUsersDialog : BaseDialogActivity(),
    SameTagUsersForDialogAdapter.OnCallback, View.OnClickListener {
    private lateinit var mBinding: ActivitySameTagDialogBinding
    lateinit var adapter: SameTagUsersForDialogAdapter

    lateinit var viewModel: SameTagUsersDialogViewModel

    var page = 1

    private var dialogTitle: String? = null
    private var tid: String? = null
    private var small_icon: String? = null
    private var isAddSuccess = false

    /**
     * Width and height fractions of 1f with bottom gravity, handed to BaseDialogActivity to size
     * and place the window.
     */
    override fun getDialogParams(): DialogParams? {
        return DialogParams(1f, 1f, Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_same_tag_dialog
        )

        // Any of these extras may be null; with tid null, no list request is made and the add
        // button's click does nothing.
        dialogTitle = intent?.getStringExtra("title")
        tid = intent?.getStringExtra("tid")
        small_icon = intent?.getStringExtra("small_icon")

        mBinding.mCloseButton.setOnClickListener(View.OnClickListener {
            // FastClickUtil drops a tap that comes too soon after the previous one, so repeated
            // taps don't call finish again.
            if (FastClickUtil.isFastClick()) return@OnClickListener
            finish()
        })

        // Built directly with its constructor rather than obtained from a ViewModelProvider.
        viewModel = SameTagUsersDialogViewModel()

        mBinding.tvTille.text = dialogTitle
        small_icon?.let {
            GlideUtils.loadImage(this, it, mBinding.ivIcon)
        }
        adapter = SameTagUsersForDialogAdapter(this, this)
        mBinding.tvAdd.setOnClickListener(this)
        mBinding.recycler.overScrollMode = View.OVER_SCROLL_NEVER
        mBinding.recycler.layoutManager = GridLayoutManager(this, 3)

        // Stays visible until the result LiveData first emits; the observer hides it.
        mBinding.loading.visibility = View.VISIBLE

        mBinding.recycler.adapter = adapter
        // A pull-down refresh resets page to 1 and sets loadType to Top, so the observer replaces
        // the grid's rows instead of appending to them.
        mBinding.refreshLayout.setOnRefreshListener {
            tid?.let { uid ->
                page = 1
                viewModel.loadType.value = Gloable.RefreshType.Top
                viewModel.getTagUserList(uid, page)
            }

        }

        // The load-more animation ends at once, and no further page is requested here. With a
        // count string of "25", the full list screen opens with tid and page 2; "20", a
        // non-numeric count or a null result does nothing.
        mBinding.refreshLayout.setOnLoadmoreListener {
            it.finishLoadmore()
            tid?.let {
                viewModel.result.value?.count?.toIntOrNull()?.let { count ->
                    // 当数据超过20时，自动跳转列表形式展示
                    if (count > 20) {
                        ARouter.getInstance().build("/trends/same_tag_user_list_activity")
                            .withString("tid", tid)
                            .withInt("page", 2)
                            .navigation()
                    }
                }
            }
        }
        initData()
    }

    private fun initData() {
        // The request is issued before the observers below are registered; a value set in the
        // meantime is still delivered, because LiveData passes its latest value to a new active
        // observer.
        tid?.let {
            viewModel.loadType.value = Gloable.RefreshType.Top
            viewModel.getTagUserList(it, page)
        }
        viewModel.result.observe(this, { list ->
            mBinding.loading.visibility = View.GONE
            // Refresh is checked first, so at most one of the two animations is finished per
            // emission.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            } else if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadmore()
            }

            if (list == null) {
                adapter.itemCount
            } else {
                lifecycleScope.launch {
                    list.list?.let {
                        // Top replaces every row; any other type appends, clearing first when page
                        // is 1 so a first page never lands after old rows.
                        if (viewModel.loadType.value == Gloable.RefreshType.Top) {
                            adapter.replace(it.toList())
                        } else {
                            if (page == 1) {
                                adapter.clear()
                            }
                            adapter.addAll(it.toList())
                        }
                    } ?: run {
                        // A missing list during a Bootm load steps page back by one, so the next
                        // load asks for the same page again.
                        if (viewModel.loadType.value == Gloable.RefreshType.Bootm) {
                            page--
                        }
                    }
                }
            }
        })

        viewModel.mAddTagLiveData.observe(this) {
            // Null and false both show the failure toast; only true changes the label and sets
            // isAddSuccess, so the next tap deletes.
            it?.let {
                if (it) {
                    ToastUtil2.showToast("添加标签成功")
                    mBinding.tvAdd.text = "已添加为我的标签"
                    isAddSuccess = true
                } else {
                    ToastUtil2.showToast("添加标签失败")
                }
            } ?: ToastUtil2.showToast("添加标签失败")

        }


        viewModel.mDeleteTagLiveData.observe(this) {
            // On success, isAddSuccess is cleared, so the next tap adds the tag again.
            it?.let {
                if (it) {
                    ToastUtil2.showToast("删除标签成功")
                    mBinding.tvAdd.text = "+添加为我的标签"
                    isAddSuccess = false
                } else {
                    ToastUtil2.showToast("删除标签失败")
                }
            } ?: ToastUtil2.showToast("删除标签失败")
        }

        viewModel.isChooseLiveData.observe(this) {
            // A null value resets only the label; isAddSuccess keeps its previous value.
            it?.let {
                isAddSuccess = it
                mBinding.tvAdd.text =
                    if (isAddSuccess) "已添加为我的标签"
                    else "+添加为我的标签"
            } ?: let {
                mBinding.tvAdd.text = "+添加为我的标签"
            }
        }
    }

    override fun onItemClick(position: Int, userId: String?) {
        // A null userId is ignored. Otherwise the id is wrapped as JSON and the detail screen is
        // opened with its like control hidden.
        userId?.let {
            val uidJson = AppJsonHelper.getUidJson(userId)
            ARouter.getInstance().build("/home/user_detail_activity")
                .withString("extra_key_json", uidJson)
                .withBoolean("extra_key_hide_like", true)
                .navigation()
        }
    }

    override fun onClick(v: View?) {
        // Only tvAdd is handled; if tid is null, the elvis return leaves onClick without sending a
        // request.
        when (v) {
            mBinding.tvAdd -> {
                if (isAddSuccess) {
                    viewModel.deleteTag(tid ?: return)
                } else {
                    viewModel.addTag(tid ?: return)
                }
            }
        }
    }
}
