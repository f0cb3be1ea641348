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
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.ErrorBean
import com.selmetix.component.home.dialog.SendFlowerExplainDialog
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.PreferenceLikeAdapter
import com.selmetix.component.home.bean.LikeUserItem
import com.selmetix.component.home.databinding.FragmentPreferenceLikeBinding
import com.selmetix.component.home.event.SendFlowerEvent
import com.selmetix.component.home.listener.PreferenceLikeListener
import com.selmetix.component.home.response.SendFlowerResponse
import com.selmetix.component.home.task.SendFlowerTask
import com.selmetix.component.home.viewmodel.PreferenceLikeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment that lists liked users with pull-to-refresh and paged load-more, lets the user remove a
 * like, and sends a flower to a row, either directly or after an explanation screen.
 */
class PreferenceLikeFragment : Fragment(), PreferenceLikeListener,
    PreferenceLikeAdapter.OnDeleteCallback,
    PreferenceLikeAdapter.OnCallback {

    private lateinit var binding: FragmentPreferenceLikeBinding
    private lateinit var viewModel: PreferenceLikeViewModel
    /**
     * One-based page number; it is raised before each load-more and rolled back on failure, so a
     * failed load-more asks for the same page next time.
     */
    private var page: Int = 1
    /**
     * Adapter position of the last send-love click; -1 means no click yet, and both flower success
     * paths read it to update that row.
     */
    var currentPosition = -1
    /**
     * Set only when this fragment opens the explanation screen, so onSendFlowerEvent ignores
     * flower events it did not start.
     */
    private var awaitingFlowerExplain = false
    lateinit var adapter: PreferenceLikeAdapter

    /**
     * Lazy because requireActivity() needs an attached fragment; the task is built on the first
     * direct send.
     */
    private val sendFlowerTask by lazy {
        SendFlowerTask(requireActivity(), object : BaseTask.OnLoadListener<SendFlowerResponse> {
            override fun onSuccess(response: SendFlowerResponse) {
                ToastUtil2.showToast(BaseApplication.getInstance().applicationContext, "比心成功 +5U币")
                val displayItem = adapter.getItem(currentPosition)
                // Only a LikeUserItem row is changed: if_flowers becomes "1" and notifyItemChanged
                // redraws that row.
                if (displayItem is LikeUserItem && currentPosition != -1) {
                    displayItem.user?.ext?.if_flowers = "1"
                    adapter.notifyItemChanged(currentPosition)
                }
            }

            override fun onError(errorBean: ErrorBean?) {
                // Only error code 1003 opens the coin dialog route, passing the row user's avatar;
                // every other error is dropped without feedback.
                if (errorBean?.code == 1003) {
                    if (currentPosition != -1) {
                        val displayItem = adapter.getItem(currentPosition)
                        if (displayItem is LikeUserItem) {
                            val build =
                                ARouter.getInstance().build("/user/send_flower_ub_coin_dialog")
                            build.withString("user_img", displayItem.user?.avatar)
                            build.navigation()
                        }
                    }
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_preference_like,
                container,
                false
            )
        // Scoped to the host activity, so the instance outlives this fragment's view and is shared
        // with other fragments of that activity asking for the same class.
        viewModel = ViewModelProvider(requireActivity()).get(PreferenceLikeViewModel::class.java)

        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids a second register call when the view is recreated, since EventBus
        // rejects duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        viewModel.setOnListener(this)
        adapter = PreferenceLikeAdapter(requireActivity(), 3, this, this)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.loading.visibility = View.VISIBLE
        // First page load; the loading view shown above is hidden again by stopRefresh when any
        // listener callback arrives.
        viewModel.loadLikeListData(1)
        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // A refresh restarts paging, so the next load-more asks for page 2.
            page = 1
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadmoreListener {
            ++page
            viewModel.loadMore(page)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun noData() {
        // Only a failed load-more rolls back: with page 3 requested and no data, page returns to
        // 2, and the next load-more asks for 3 again; the page > 0 check keeps it from going
        // negative.
        if (viewModel.loadType.value == PreferenceLikeViewModel.Direction.Bootm) {
            if (page > 0) page--
        }
        stopRefresh()

    }

    override fun noNet() {
        if (viewModel.loadType.value == PreferenceLikeViewModel.Direction.Bootm) {
            if (page > 0) page--
        }
        stopRefresh()
    }

    override fun onRefresh(list: MutableList<LikeUserItem>?) {
        list?.also {
            // An all-null item is put at index 0 before the rows, and the list passed in is
            // changed in place before being copied to the adapter.
            it.add(0, LikeUserItem(null, null, null))
            adapter.replace(it.toList())
        }
        stopRefresh()
    }

    override fun onLoadMore(list: List<LikeUserItem>?) {
        // Load-more rows are appended as they come, without the index-0 item that refresh adds.
        list?.also { adapter.addAll(it.toList()) }
        stopRefresh()
    }

    override fun onError(msg: String?) {

        if (viewModel.loadType.value == PreferenceLikeViewModel.Direction.Bootm) {
            if (page > 0) page--
        }
        stopRefresh()
    }


    override fun unLikeSuccess(index: Int) {
        // index is the one passed to viewModel.like from onDelete, so it names the row whose
        // unlike succeeded.
        adapter.remove(index)
    }

    override fun unLikeFail() {

    }

    override fun onDelete(userId: String?, index: Int) {
        // A null userId sends no request, so the row stays.
        userId?.also { viewModel.like(it, index) }
    }

    override fun getDeleteLabel(): String {
        return "解除喜欢"
    }

    override fun onItemClick(position: Int) {
    }

    /**
     * 停止刷新
     */
    fun stopRefresh() {

        // Shows the empty view and turns off load-more when the adapter holds no items.
        if (adapter.items.size > 0) {
            binding.included.visibility = View.GONE
        } else binding.included.visibility = View.VISIBLE

        if (adapter.items.size == 0)
            binding.refreshLayout.setEnableLoadmore(false)
        else
            binding.refreshLayout.setEnableLoadmore(true)

        // Ends the first-load indicator and both refresh and load-more states, whichever started
        // this round.
        binding.loading.visibility = View.GONE
        binding.loading.stop()
        binding.refreshLayout.finishLoadmore()
        binding.refreshLayout.finishRefresh()
    }

    override fun onSendLoveClick(position: Int, userId: String?, avater: String?) {
        // 比心
        currentPosition = position
        // Blank ids are skipped, but currentPosition is still updated first.
        if (userId != null && !TextUtils.isEmpty(userId)) {
            // Once the stored flag is true the flower is sent at once; otherwise the explanation
            // screen opens, and its result returns later as a SendFlowerEvent.
            if (SpUtils.getBoolean("isSendFlowerExplain") == true) {
                sendFlowerTask.sendFlower(userId)
            } else {
                val intent = Intent(requireActivity(), SendFlowerExplainDialog::class.java)
                intent.putExtra("uid", userId)
                intent.putExtra("imgUrl", avater)
                awaitingFlowerExplain = true
                startActivity(intent)
            }
        }
    }

    /**
     * Delivered on the main thread because the handler changes adapter rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendFlowerEvent(event: SendFlowerEvent) {
        if (!awaitingFlowerExplain) return
        // Cleared before the success check, so one event uses up the pending request whether or
        // not it succeeded.
        awaitingFlowerExplain = false
        if (event.isSuccess) {
            ToastUtil2.showToast(BaseApplication.getInstance().applicationContext, "比心成功 +5U币")
            // Gives null when no row was clicked, so getItem is not called with -1.
            val displayItem = if (currentPosition != -1) adapter.getItem(currentPosition) else null
            if (displayItem is LikeUserItem && currentPosition != -1) {
                displayItem.user?.ext?.if_flowers = "1"
                adapter.notifyItemChanged(currentPosition)
            }
        }
    }
}
