/*
 * Shows a paged, pull-to-refresh list of users and lets the user send a flower to one of them. The
 * activity-scoped PreferenceUnLikeViewModel loads pages and reports back through the
 * PreferenceUnLikeListener callbacks, and each callback updates the adapter and then calls
 * stopRefresh to reset the loading UI. A send tap either calls SendFlowerTask directly or, while
 * the "isSendFlowerExplain" preference is not true, opens SendFlowerExplainDialog and waits for a
 * SendFlowerEvent on EventBus. On success, both paths mark the tapped row, remembered in
 * currentPosition, as flowered.
 */
package com.selmetix.component.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.ErrorBean
import com.selmetix.component.home.dialog.SendFlowerExplainDialog
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.PreferenceUnLikeAdapter
import com.selmetix.component.home.bean.UnLikeUserItem
import com.selmetix.component.home.databinding.FragmentPreferenceUnlikeBinding
import com.selmetix.component.home.event.SendFlowerEvent
import com.selmetix.component.home.listener.PreferenceUnLikeListener
import com.selmetix.component.home.response.SendFlowerResponse
import com.selmetix.component.home.task.SendFlowerTask
import com.selmetix.component.home.viewmodel.PreferenceUnLikeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PreferenceUnLikeFragment : Fragment(), PreferenceUnLikeListener,
    PreferenceUnLikeAdapter.OnCallback {
    private lateinit var binding: FragmentPreferenceUnlikeBinding
    private lateinit var viewModel: PreferenceUnLikeViewModel

    /**
     * Number of the last page requested. It goes up before each load-more and is rolled back when
     * a bottom load fails or is empty, so the next pull-up asks for the same page again.
     */
    private var page = 1

    lateinit var adapter: PreferenceUnLikeAdapter

    /**
     * Adapter position of the last row whose send button was tapped. It is -1 until the first tap,
     * and both success paths skip the row update while it is -1.
     */
    var currentPosition = -1

    /**
     * True only after the explanation dialog was opened and before its SendFlowerEvent is handled,
     * so events that arrive at any other time are ignored.
     */
    private var waitingExplainResult = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_preference_unlike,
            container,
            false
        )
        // The view model comes from the activity's store, so it outlives this fragment's view and
        // is the same instance anything else in the activity gets.
        viewModel = ViewModelProvider(requireActivity()).get(PreferenceUnLikeViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated can run again on the same instance when the view is recreated, and
        // EventBus throws if an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        viewModel.setOnListener(this)

        adapter = PreferenceUnLikeAdapter(requireActivity(),3,this)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.loading.visibility = View.VISIBLE
        // First load always asks for page 1 and shows the spinner; whichever listener callback
        // answers ends in stopRefresh, which hides it.
        viewModel.loadUnLikeListData(1)

        binding.recycler.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the next load-more ask for page 2.
                page = 1
                viewModel.refresh()
            }
        })
        binding.refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                page++
                viewModel.loadMore(page)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun noData() {
        // Only bottom loads undo the page increment. For example, if page 3 comes back empty, page
        // drops to 2 and the next pull-up requests 3 again; the page > 0 check keeps it from going
        // below zero.
        if(viewModel.loadType.value == PreferenceUnLikeViewModel.Direction.Bootm){
            if (page > 0)
                page--
        }
        stopRefresh()
    }

    override fun noNet() {
        if(viewModel.loadType.value == PreferenceUnLikeViewModel.Direction.Bootm){
            if (page > 0)
                page--
        }
        stopRefresh()
    }

    override fun onRefresh(list: MutableList<UnLikeUserItem>?) {
        // A placeholder item with a null user goes in at index 0. Because of this, even an empty
        // non-null result leaves the adapter with one item, so the empty view stays hidden and
        // load-more stays enabled.
        list?.add(0, UnLikeUserItem(null,"",""))
        list?.let {
            adapter.replace(it.toList())
        }
        stopRefresh()
    }

    override fun onLoadMore(list: MutableList<UnLikeUserItem>?) {
        list?.let {
            adapter.addAll(it.toList())
        }
        stopRefresh()
    }

    override fun onError(msg: String?) {
        if(viewModel.loadType.value == PreferenceUnLikeViewModel.Direction.Bootm){
            if (page > 0)
                page--
        }
        stopRefresh()
    }

    /**
     * Shows the included empty view and disables load-more when the adapter has no items, and does
     * the reverse otherwise. It then stops the spinner and finishes both the refresh and the
     * load-more animations, whichever of them was running.
     */
    fun stopRefresh(){
        if(adapter.items.size > 0){
            binding.included.visibility = View.GONE
        }else{
            binding.included.visibility = View.VISIBLE
        }
        if(adapter.items.size == 0){
            binding.refreshLayout.setEnableLoadmore(false)
        }else{
            binding.refreshLayout.setEnableLoadmore(true)
        }
        binding.loading.visibility = View.GONE
        binding.loading.stop()
        binding.refreshLayout.finishLoadmore()
        binding.refreshLayout.finishRefresh()
    }

    override fun onSendLoveClick(position: Int, userId: String?,avater:String?) {
        userId?.let {
            currentPosition = position
            val context = context
            if (context == null || TextUtils.isEmpty(userId)){
                return
            }
            // If the flag is false or absent, the explanation dialog is launched as an activity
            // with the uid and imgUrl extras, and its outcome comes back later as a
            // SendFlowerEvent.
            var isSend = SpUtils.getBoolean("isSendFlowerExplain")
            waitingExplainResult = isSend != true
            if (isSend == true){
                sendFlowerTask.sendFlower(userId)
            }else{
                val intent = Intent(context,SendFlowerExplainDialog::class.java);
                intent.putExtra("uid",userId);
                intent.putExtra("imgUrl",avater)
                startActivity(intent);
            }

        }
    }

    /**
     * Delivered on the main thread because it touches the adapter. The row update uses
     * currentPosition as it stands when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendFlowerEvent(event: SendFlowerEvent){
        if (!waitingExplainResult || currentPosition == -1){
            return
        }
        waitingExplainResult = false
        if (event.isSuccess){
            ToastUtil2.showToast(BaseApplication.getInstance().applicationContext, "比心成功 +5U币")
            var item = adapter.getItem(currentPosition)
            if (item is UnLikeUserItem) {
                if(currentPosition != -1){
                    // 添加爱心数据
                    item.user?.ext?.if_flowers = "1"
                    adapter.notifyItemChanged(currentPosition)
                }

            }
        }
    }

    /**
     * Lazy, so requireActivity is called only on the first direct send, when the fragment is
     * attached.
     */
    private val sendFlowerTask : SendFlowerTask by lazy {
        SendFlowerTask(requireActivity(),object : BaseTask.OnLoadListener<SendFlowerResponse> {
            override fun onSuccess(t: SendFlowerResponse) {
                ToastUtil2.showToast(BaseApplication.getInstance().applicationContext, "比心成功 +5U币")

                var item = adapter.getItem(currentPosition)
                if (item is UnLikeUserItem) {
                    if(currentPosition != -1){
                        // 添加爱心数据
                        item.user?.ext?.if_flowers = "1"
                        adapter.notifyItemChanged(currentPosition)
                    }

                }
            }

            override fun onError(errorBean: ErrorBean?) {
                errorBean?.let {
                    // Error code 1003 opens the routed "/user/send_flower_ub_coin_dialog" with the
                    // row's avatar. Other codes and a null errorBean end with no feedback.
                    if (it.code == 1003 && currentPosition != -1){
                        var item = adapter.getItem(currentPosition)
                        if (item is UnLikeUserItem){
                            var dialog = ARouter.getInstance().build("/user/send_flower_ub_coin_dialog")
                                .withString("user_img",item.user?.avatar)
                            dialog.navigation()
                        }
                    }
                }

            }
        })
    }

    /**
     * Tapping a row does nothing in this fragment.
     */
    override fun onItemClick(position: Int) {
    }
}
