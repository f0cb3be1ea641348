/*
 * Shows who visited the signed-in user as a list loaded by the activity-scoped
 * RecentlyVisitedViewModel, which reports back through the VisitedMeListCallBack methods
 * (onRefresh, noData, noNet, onError) after loadData, refresh or loadMore. The fragment owns the
 * rows in mList and the page counter. Callbacks merge fetched items into mList by user uid and
 * switch between list, empty, no-network and unlock views. VIP state comes from
 * UserInfoUtil.isHeartVip and from the view model's mUserInfo, and it decides whether later pages
 * load, whether a row opens a profile, and when the pay dialog route opens. EventBus events
 * trigger reloads, and six heart views loop translation animations until the view is destroyed.
 */
package com.peltaza.component.like.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.component.like.R
import com.peltaza.component.like.adapter.VisitedAdapter
import com.peltaza.component.like.bean.VisitedItem
import com.peltaza.component.like.bean.VisitedListItem
import com.peltaza.component.like.databinding.FragmentVisitedListBinding
import com.peltaza.component.like.event.VisitedMeListCallBack
import com.peltaza.component.like.listener.onVisitedItemClickLisenter
import com.peltaza.component.like.viewmodel.RecentlyVisitedViewModel
import com.peltaza.component.like.viewmodel.RecentlyVisitedViewModel.Direction
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.CompleteSuccessEvent
import com.selmetix.base.event.FailedPassEvent
import com.selmetix.base.event.VisitedNumClearRedDotEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as both the adapter's row-click listener (onClick) and the view model's load callback, so
 * onViewCreated wires both before the first load is issued.
 */
class RecentlyVisitedFragment : Fragment(), onVisitedItemClickLisenter, VisitedMeListCallBack {


    private lateinit var binding: FragmentVisitedListBinding

    private lateinit var viewModel: RecentlyVisitedViewModel
    /**
     * Backing rows for the list. onRefresh appends to it, while pull-to-refresh, onResume and the
     * event handlers clear it. Its size decides between the list state and the empty state in
     * every callback.
     */
    private val mList = mutableListOf<VisitedListItem>()
    private lateinit var adapter: VisitedAdapter
    private var isVip: Boolean = false
    private var isShowDianSet: MutableSet<String>? = null
    /**
     * Page last requested. onLoadmore increments it before calling loadMore, and noData and noNet
     * step it back after a Bootm load, so a page that came back empty is asked for again. For
     * example, page 2 is shown, a pull-up makes it 3, and no data returns it to 2.
     */
    private var page = 1
    private var visitedNum = 0
    private var likeNum = 0

    /**
     * Returns the very instance held in mList, so a caller that changes it changes what this
     * fragment counts and notifies.
     */
    fun getList(): MutableList<VisitedListItem> {
        return mList
    }

    /**
     * Set only when the no-network button sends the user to the system Wi-Fi settings. onResume
     * reads it and clears it, then reloads page 1 without clearing the list.
     */
    private var isToSetWifi = false

    /**
     * Animator sets currently playing for the heart views. Being in this list is what lets an
     * ending set restart its view, and onDestroyView empties it before cancelling.
     */
    private val heartAnimators = mutableListOf<AnimatorSet>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_visited_list, container, false)
        // Scoped to the activity, so the view model and its visit counts outlive this fragment's
        // view and are shared with anything else that asks the same activity for
        // RecentlyVisitedViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(RecentlyVisitedViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers only run
        // while the binding's views exist.
        EventBus.getDefault().register(this)
        adapter = VisitedAdapter(requireContext(), lifecycleScope, mList, isVip, this)
        initView()
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // Routes the view model's load results into this fragment's callback methods. It comes
        // before the first loadData below so that the initial result has a receiver.
        viewModel.setOnListener(this)
        isVip = UserInfoUtil.isHeartVip(requireActivity())
        // VIP users never see the teaser text or the unlock button.
        if (isVip) {
            binding.tvDes.visibility = View.GONE
            binding.btUnlockAll.visibility = View.GONE
        }
        // The loading view stays visible until a callback reaches stopLoading.
        binding.loading.visibility = View.VISIBLE
        // loadType is set before every load because the callbacks branch on it. A Top load updates
        // the visit counts in onRefresh, and a Bootm load steps page back in noData and noNet.
        viewModel.loadType.value = Direction.Top
        viewModel.loadData(1)
        val userRepo = UserRepo.getInstance()
        var isgirl = userRepo.isSelfGirl(requireContext())
        val iv_sex = view.findViewById<ImageView>(R.id.iv_sex)
        // The icon shows the opposite sex to the signed-in user: a girl gets the male icon, and
        // anyone else gets the female icon.
        if (isgirl) {
            binding.ivSex.setImageResource(R.drawable.ic_like_male)
        } else {
            binding.ivSex.setImageResource(R.drawable.ic_like_female)
        }
        // btnCommit and btnUpgrade both start the same CompleteUtils flow with the same argument.
        binding.btnCommit.setOnClickListener {
            CompleteUtils.startActivity(requireContext(), 0)
        }
        // Starts six independent loops, one per heart view. Each loop restarts itself from its own
        // end callback.
        animateHearts()
        binding.btnUpgrade.setOnClickListener {
            CompleteUtils.startActivity(requireContext(), 0)
        }
    }

    private fun animateHearts() {

        startTranslationAnimation(binding.iv)
        startTranslationAnimation2(binding.iv2)
        startTranslationAnimation3(binding.iv3)
        startTranslationAnimation4(binding.iv4)
        startTranslationAnimation5(binding.iv5)
        startTranslationAnimation6(binding.iv6)
    }

    /**
     * Moves the view from its resting place by a fixed offset over 1000 ms, with both axes
     * together. The end callback then puts it back and builds a new set. Negative translation
     * values move left and up, so this heart drifts up and to the left. The sibling methods differ
     * only in the dp offsets passed to DisplayUtil.dip2px and in which method the callback calls
     * again.
     */
    fun startTranslationAnimation(iv: View) {

        var distanceX = -DisplayUtil.dip2px(iv.context, 80.0f).toFloat()
        var distanceY = -DisplayUtil.dip2px(iv.context, 150.0f).toFloat()
        val animatorX = ObjectAnimator.ofFloat(iv, "translationX", 0f, distanceX)
        val animatorY = ObjectAnimator.ofFloat(iv, "translationY", 0f, distanceY)
        animatorX.setDuration(1000)
        animatorY.setDuration(1000)
        animatorX.setRepeatCount(0)
        animatorY.setRepeatCount(0)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // onAnimationEnd also runs after cancel(), so only a set still held in heartAnimators
            // resets the offset and starts a new set.
            override fun onAnimationEnd(animation: Animator) {
                if (!heartAnimators.remove(animation)) return
                // 回到起点后重新播放
                iv.translationX = 0f
                iv.translationY = 0f
                startTranslationAnimation(iv)
            }
        })
        // Added before start, so the set is already in the list whenever its end callback can
        // fire.
        heartAnimators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * Same loop as startTranslationAnimation, with a shorter up-left path.
     */
    fun startTranslationAnimation2(iv: View) {
        var distanceX = -DisplayUtil.dip2px(iv.context, 45.0f).toFloat()
        var distanceY = -DisplayUtil.dip2px(iv.context, 111.0f).toFloat()
        val animatorX = ObjectAnimator.ofFloat(iv, "translationX", 0f, distanceX)
        val animatorY = ObjectAnimator.ofFloat(iv, "translationY", 0f, distanceY)
        animatorX.setDuration(1000)
        animatorY.setDuration(1000)
        animatorX.setRepeatCount(0)
        animatorY.setRepeatCount(0)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!heartAnimators.remove(animation)) return
                iv.translationX = 0f
                iv.translationY = 0f
                startTranslationAnimation2(iv)
            }
        })
        heartAnimators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * Same loop, drifting almost straight up.
     */
    fun startTranslationAnimation3(iv: View) {
        var distanceX = -DisplayUtil.dip2px(iv.context, 5.0f).toFloat()
        var distanceY = -DisplayUtil.dip2px(iv.context, 158.0f).toFloat()
        val animatorX = ObjectAnimator.ofFloat(iv, "translationX", 0f, distanceX)
        val animatorY = ObjectAnimator.ofFloat(iv, "translationY", 0f, distanceY)
        animatorX.setDuration(1000)
        animatorY.setDuration(1000)
        animatorX.setRepeatCount(0)
        animatorY.setRepeatCount(0)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!heartAnimators.remove(animation)) return
                iv.translationX = 0f
                iv.translationY = 0f
                startTranslationAnimation3(iv)
            }
        })
        heartAnimators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * Same loop, drifting up and to the right.
     */
    fun startTranslationAnimation4(iv: View) {
        var distanceX = DisplayUtil.dip2px(iv.context, 32.0f).toFloat()
        var distanceY = -DisplayUtil.dip2px(iv.context, 129.0f).toFloat()
        val animatorX = ObjectAnimator.ofFloat(iv, "translationX", 0f, distanceX)
        val animatorY = ObjectAnimator.ofFloat(iv, "translationY", 0f, distanceY)
        animatorX.setDuration(1000)
        animatorY.setDuration(1000)
        animatorX.setRepeatCount(0)
        animatorY.setRepeatCount(0)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!heartAnimators.remove(animation)) return
                iv.translationX = 0f
                iv.translationY = 0f
                startTranslationAnimation4(iv)
            }
        })
        heartAnimators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * Same loop, with a flatter up-right path.
     */
    fun startTranslationAnimation5(iv: View) {
        var distanceX = DisplayUtil.dip2px(iv.context, 56.0f).toFloat()
        var distanceY = -DisplayUtil.dip2px(iv.context, 100.0f).toFloat()
        val animatorX = ObjectAnimator.ofFloat(iv, "translationX", 0f, distanceX)
        val animatorY = ObjectAnimator.ofFloat(iv, "translationY", 0f, distanceY)
        animatorX.setDuration(1000)
        animatorY.setDuration(1000)
        animatorX.setRepeatCount(0)
        animatorY.setRepeatCount(0)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!heartAnimators.remove(animation)) return
                iv.translationX = 0f
                iv.translationY = 0f
                startTranslationAnimation5(iv)
            }
        })
        heartAnimators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * Same loop, with the widest rightward path.
     */
    fun startTranslationAnimation6(iv: View) {
        var distanceX = DisplayUtil.dip2px(iv.context, 88.0f).toFloat()
        var distanceY = -DisplayUtil.dip2px(iv.context, 144.0f).toFloat()
        val animatorX = ObjectAnimator.ofFloat(iv, "translationX", 0f, distanceX)
        val animatorY = ObjectAnimator.ofFloat(iv, "translationY", 0f, distanceY)
        animatorX.setDuration(1000)
        animatorY.setDuration(1000)
        animatorX.setRepeatCount(0)
        animatorY.setRepeatCount(0)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!heartAnimators.remove(animation)) return
                iv.translationX = 0f
                iv.translationY = 0f
                startTranslationAnimation6(iv)
            }
        })
        heartAnimators.add(animatorSet)
        animatorSet.start()
    }

    override fun onResume() {
        super.onResume()

        // Compares the current VIP state with the cached isVip to choose one of three reload
        // paths.
        val heartVip = UserInfoUtil.isHeartVip(requireActivity())
        if (heartVip == isVip) {
            // The list is not cleared on this path, so loadData(1) merges page 1 into the existing
            // rows, which onRefresh filters by uid.
            if (isToSetWifi && NetUtil.isNetworkConnected(BaseApplication.getContext())) {//如果是在设置网络跳回来,无需reset,重新加载数据
                isToSetWifi = false
                viewModel.loadType.value = Direction.Top
                viewModel.loadData(1)
            } else {
                //重新加载数据
                mList.clear()
                page = 1
                viewModel.loadType.value = Direction.Top
                viewModel.refresh()
            }
        } else {
            // The VIP state changed while the user was away: cache the new value and set the
            // unlock button. The list is kept and page 1 is reloaded on top of it.
            isVip = heartVip
            if (isVip) {//如果是会员,取消弹窗,重新加载数据
                binding.btUnlockAll.visibility = View.GONE
            } else {
                if (mList.size == 0) {//如果是普通用户,且没有数据,取消弹窗,重新加载数据
                    binding.btUnlockAll.visibility = View.GONE
                } else {
                    binding.btUnlockAll.visibility = View.VISIBLE
                }
            }
            viewModel.loadType.value = Direction.Top
            viewModel.loadData(1)
        }
        // Posted sticky on every resume, so a subscriber that registers later still receives the
        // request to clear the visit red dot.
        EventBus.getDefault().postSticky(VisitedNumClearRedDotEvent())
    }

    override fun onDestroyView() {
        // Copy and clear the list before cancelling. cancel() fires each set's end callback, and
        // because the list is already empty the remove check fails, so no heart restarts.
        // Iterating the copy also keeps those removes away from the list being walked.
        val running = heartAnimators.toList()
        heartAnimators.clear()
        running.forEach { it.cancel() }
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initView() {
        // Pull-to-refresh does the same reset as onResume's default path: clear the list, set page
        // to 1, set loadType to Top, then refresh.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mList.clear()
                page = 1
                viewModel.loadType.value = Direction.Top
                viewModel.refresh()
            }
        })
        binding.refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                // The VIP state is read fresh on every pull-up rather than taken from the cached
                // field.
                isVip = UserInfoUtil.isHeartVip(requireActivity())
                // VIP users page freely. A non-VIP user may load only while mList is empty, so the
                // first page is all they get.
                if (isVip) {
                    page++
                    viewModel.loadMore(page)
                } else {
                    if (mList.size == 0) {//普通用户第一页,允许加载
                        page++
                        viewModel.loadMore(page)
                    } else {
                        // A non-VIP user who already has rows: stop the load-more spinner, make
                        // sure the teaser and unlock button are visible, and open the pay dialog
                        // instead of fetching.
                        binding.refreshLayout.finishLoadmore()
                        if (mList.size > 0) {
                            if (isVip) {
                                binding.tvDes.visibility = View.GONE
                                binding.btUnlockAll.visibility = View.GONE
                            } else {
                                if (binding.tvDes.visibility != View.VISIBLE) {
                                    binding.tvDes.visibility = View.VISIBLE
                                    binding.btUnlockAll.visibility = View.VISIBLE
                                }
                            }
                        }
                        showPayDialog()
                    }
                }
            }
        })
        // The layout's click binding dispatches by view id, and only bt_unlock_all is handled.
        binding.clickListener = View.OnClickListener {
            when (it.id) {
                R.id.bt_unlock_all -> {
                    /** 解锁全部 */
                    showPayDialog()
                }
            }
        }
        // When offline, flag isToSetWifi and open the system Wi-Fi settings so onResume reloads on
        // return. When online, show the loading view and reload page 1 at once.
        binding.btNonet.setOnClickListener {
            if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
                isToSetWifi = true
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS));
            } else {
                binding.loading.visibility = View.VISIBLE
                viewModel.loadType.value = Direction.Top
                viewModel.loadData(1)
            }
        }
        // A null userInfo is ignored. VIP here means user is non-null and
        // heartbeat_member_fees_status == 1. Page 1 is reloaded only when that differs from isVip,
        // so repeated identical emissions only reset the unlock button.
        viewModel.mUserInfo.observe(viewLifecycleOwner, Observer<UserInfo> { userInfo ->
            if (userInfo != null) {
                var vip = userInfo.user != null && userInfo.user!!.heartbeat_member_fees_status == 1
                if (vip) {//如果是会员,取消弹窗,重新加载数据
                    binding.btUnlockAll.visibility = View.GONE
                    if (!isVip) {
                        isVip = true
                        viewModel.loadData(1)
                    }
                } else {//如果不是会员,显示解锁按钮,重新加载数据
                    binding.btUnlockAll.visibility = View.VISIBLE
                    if (isVip) {
                        isVip = false
                        viewModel.loadData(1)
                    }
                }
            }
        })
    }

    /**
     * Checks connectivity first and stops with a toast when offline. Otherwise it builds the VIP
     * package JSON for C.VipCode.TA_VISIT_RECORD and opens /user/vip_center_dialog through ARouter
     * with that JSON and a title.
     */
    fun showPayDialog() {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {//网络不能连接，请检查网络
            ToastUtil2.showToast(BaseApplication.getContext(), "网络不能连接，请检查网络")
            return
        }
        val json = AppJsonHelper.getVipPackageJson(C.VipCode.TA_VISIT_RECORD, 8)
        ARouter.getInstance().build("/user/vip_center_dialog")
            .withString("extra_key_json", json)
            .withString("title", "查看谁访问我")
            .navigation()
    }

    /**
     * Only a non-null, successful pay result acts. It only asks the view model for user info and
     * does not change isVip or the list itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPayResultEvent(event: PayResultEvent) {
        val result = event.result
        result?.apply {
            if (isSuccess) {
                viewModel.getUserInfo();
            }
        }

    }

    /**
     * Uses the cached isVip. A VIP opens the visitor's profile at /home/user_detail_activity with
     * JSON built from the uid, and a missing user or uid does nothing. Anyone else gets the pay
     * dialog.
     */
    override fun onClick(item: VisitedListItem) {
        if (isVip) {
            val detail = item.user
            detail?.let {
                val uid = it.uid
                if (uid != null) {
                    val json = AppJsonHelper.getUidJson(uid)
                    ARouter.getInstance().build("/home/user_detail_activity")
                        .withString("extra_key_json", json).navigation()
                }
            }
        } else {
            showPayDialog()
        }
    }


    /**
     * Ends every loading indicator at once: the full-screen loading view and both the SmartRefresh
     * refresh and load-more states. Each load outcome calls this so no spinner is left running.
     */
    private fun stopLoading() {
        binding.loading.visibility = View.GONE
        binding.loading.stop()
        binding.refreshLayout.finishLoadmore()
        binding.refreshLayout.finishRefresh()
    }

    private fun showEmpty() {
        binding.included.visibility = View.VISIBLE
        binding.tvDes.visibility = View.GONE
    }

    private fun hidEmpty() {
        binding.included.visibility = View.GONE
        binding.tvDes.visibility = View.VISIBLE
    }

    /**
     * Called when a load returns nothing. A Bootm load steps page back so the same page is
     * requested next time. For example, an empty page 4 leaves page at 3, and the next pull-up
     * asks for page 4 again.
     */
    override fun noData() {
        if (viewModel.loadType.value == Direction.Bootm) {
            if (page > 0) {
                page--
            }
        }
        if (binding.btNonet.visibility == View.VISIBLE) {
            binding.btNonet.visibility = View.GONE
        }
        // Rows are already shown: keep them and set the teaser and unlock button by isVip.
        // includeTop shows only when CompleteUtils.check is false.
        if (mList.size > 0) {
            binding.included.visibility = View.GONE
            if (isVip) {
                binding.tvDes.visibility = View.GONE
                binding.btUnlockAll.visibility = View.GONE
            } else {
                binding.tvDes.visibility = View.VISIBLE
                binding.btUnlockAll.visibility = View.VISIBLE
            }
            if (CompleteUtils.check(requireContext())) {
                binding.includeTop.visibility = View.GONE
            } else {
                binding.includeTop.visibility = View.VISIBLE
            }
        } else {
            // No rows at all: zero the three counts and hide the list extras. CompleteUtils.check
            // then chooses between the generic empty state with clTop and the includeEmpty layout.
            viewModel.allVisitedNum.set("0")
            viewModel.todayVisitedNum.set("0")
            viewModel.repeatedlyVisitedNum.set("0")
            binding.btUnlockAll.visibility = View.GONE
            binding.tvDes.visibility = View.GONE
            binding.includeTop.visibility = View.GONE
            if (CompleteUtils.check(requireContext())) {
                binding.included.visibility = View.VISIBLE
                binding.ivNodata.visibility = View.VISIBLE
                binding.tvDes1.visibility = View.VISIBLE
                binding.tvDes2.visibility = View.VISIBLE
                binding.ivNodata.setImageDrawable(resources.getDrawable(R.drawable.base_icon_empty_2))
                binding.tvDes1.setText("还没有人访问过你")
                binding.tvDes2.setText("先尝试访问别人吧")
                binding.clTop.visibility = View.VISIBLE
                binding.includeEmpty.visibility = View.GONE
            } else {
                binding.included.visibility = View.VISIBLE
                binding.includeEmpty.visibility = View.VISIBLE
                binding.clTop.visibility = View.GONE
                binding.ivNodata.visibility = View.GONE
                binding.tvDes1.visibility = View.GONE
                binding.tvDes2.visibility = View.GONE
            }
        }
        binding.refreshLayout.finishLoadmore()
        binding.refreshLayout.finishRefresh()
        adapter.notifyDataSetChanged()
        stopLoading()
        // The end-of-list toast appears only for pull-up loads that had rows to add to. An empty
        // first load shows the empty state without a toast.
        if (viewModel.loadType.value == Direction.Bootm && mList.size > 0) {
            ToastUtil2.showToast(requireActivity(), "没有更多数据了")
        }
    }

    /**
     * Does the same page step-back as noData. The no-network button is always shown. Existing rows
     * stay; with no rows, the counts go to zero and the empty area switches to the no-network
     * image and text. A toast is shown on every call.
     */
    override fun noNet() {
        if (viewModel.loadType.value == Direction.Bootm) {
            if (page > 0) {
                page--
            }
        }
        binding.btNonet.visibility = View.VISIBLE
        if (mList.size > 0) {
            binding.included.visibility = View.GONE
            if (isVip) {
                binding.tvDes.visibility = View.GONE
                binding.btUnlockAll.visibility = View.GONE
            } else {
                binding.tvDes.visibility = View.VISIBLE
                binding.btUnlockAll.visibility = View.VISIBLE
            }
        } else {
            viewModel.allVisitedNum.set("0")
            viewModel.todayVisitedNum.set("0")
            viewModel.repeatedlyVisitedNum.set("0")
            binding.included.visibility = View.VISIBLE
            binding.btUnlockAll.visibility = View.GONE
            binding.tvDes.visibility = View.GONE
            binding.tvDes1.setText("无网络连接")
            binding.tvDes2.setText("请检查网络设置")
            binding.ivNodata.setImageDrawable(resources.getDrawable(R.drawable.ic_no_network))
        }
        binding.refreshLayout.finishLoadmore()
        binding.refreshLayout.finishRefresh()
        adapter.notifyDataSetChanged()
        ToastUtil2.showToast(requireActivity(), "网络不能连接，请检查网络")
        stopLoading()
    }

    /**
     * Both this handler and complete reset to an empty list at page 1 and refresh, the same path
     * as pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun failedPass(event: FailedPassEvent) {
        mList.clear()
        page = 1
        viewModel.loadType.value = Direction.Top
        viewModel.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun complete(event: CompleteSuccessEvent) {
        mList.clear()
        page = 1
        viewModel.loadType.value = Direction.Top
        viewModel.refresh()
    }


    /**
     * Handles a successful load. The summary counts update only for Top loads. A null field leaves
     * its count unchanged, and an empty string becomes "0".
     */
    override fun onRefresh(response: VisitedItem?) {
        if (binding.btNonet.visibility == View.VISIBLE) {
            binding.btNonet.visibility = View.GONE
        }
        response?.apply {
            if (viewModel.loadType.value == Direction.Top) {
                visit?.apply {
                    viewModel.allVisitedNum.set(if (TextUtils.isEmpty(this)) "0" else this)
                }
                lately_visit?.apply {
                    viewModel.todayVisitedNum.set(if (TextUtils.isEmpty(this)) "0" else this)
                }
                repeat_visit?.apply {
                    viewModel.repeatedlyVisitedNum.set(if (TextUtils.isEmpty(this)) "0" else this)
                }
            }
            // VIP status is read from UserInfoUtil here, not from isVip, and a VIP gets every new
            // item appended.
            if (UserInfoUtil.isHeartVip(BaseApplication.getContext())) {
                // An empty list takes the whole page. Otherwise each incoming item is skipped when
                // an existing row has the same user uid. An item with a null uid is never matched,
                // so it is always added. The scan is linear per item, so n items against m rows
                // cost up to n*m comparisons.
                if (mList.size == 0) {
                    mList.addAll(list)
                } else {
                    for (visitedListItem in list) {
                        var uid = visitedListItem.user?.uid
                        var contains = false
                        if (uid != null) {
                            for (existing in mList) {
                                var existingUid = existing.user?.uid
                                if (existingUid == uid) {
                                    contains = true
                                    break;
                                }
                            }
                        }
                        if (!contains) {
                            mList.add(visitedListItem)
                        }
                    }
                }

                binding.tvDes.visibility = View.GONE
            } else {
                // For a non-VIP user, items are added only while mList has fewer than 20 rows.
                // size is computed once before the loop, so 15 rows give size 5. i counts accepted
                // items only, and an item skipped as a uid duplicate does not count.
                if (mList.size < 20) {
                    val size = 20 - mList.size
                    var i = 0
                    for (visitedListItem in list) {
                        if (i<=size){
                            var uid = visitedListItem.user?.uid
                            var contains = false
                            if (uid != null) {
                                for (existing in mList) {
                                    var existingUid = existing.user?.uid
                                    if (existingUid == uid) {
                                        contains = true
                                        break;
                                    }
                                }
                            }
                            if (!contains) {
                                mList.add(visitedListItem)
                                i++
                            }
                        }
                    }
                }
                // The teaser line embeds response.visit, or 0 when it is empty. Each digit run
                // found by the \d+ pattern in the finished text is colored #FF4D65.
                var style =
                    SpannableString("获得特权，查看" + (if (TextUtils.isEmpty(response.visit)) 0 else response.visit) + "个对你感兴趣的人")
                val pattern = Pattern.compile("\\d+")
                val matcher = pattern.matcher(style)
                while (matcher.find()) {
                    // 设置数字部分的颜色
                    val foregroundColorSpan =
                        ForegroundColorSpan(Color.parseColor("#FF4D65"))
                    style.setSpan(
                        foregroundColorSpan,
                        matcher!!.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.tvDes.visibility = View.VISIBLE
                binding.tvDes.setText(style)
            }
        }

        // After merging, visibility follows mList.size together with the cached isVip, using the
        // same rules as noData for a non-empty list.
        adapter.notifyDataSetChanged()
        stopLoading()
        if (mList.size > 0) {
            binding.included.visibility = View.GONE
            if (isVip) {
                binding.tvDes.visibility = View.GONE
                binding.btUnlockAll.visibility = View.GONE
            } else {
                binding.tvDes.visibility = View.VISIBLE
                binding.btUnlockAll.visibility = View.VISIBLE
            }
            if (CompleteUtils.check(requireContext())) {
                binding.includeTop.visibility = View.GONE
            } else {
                binding.includeTop.visibility = View.VISIBLE
            }
        } else {
            // Nothing to show: display the no-visitors image and text, and force the counts to
            // zero even if the response carried values.
            binding.included.visibility = View.VISIBLE
            binding.btUnlockAll.visibility = View.GONE
            viewModel.allVisitedNum.set("0")
            viewModel.todayVisitedNum.set("0")
            viewModel.repeatedlyVisitedNum.set("0")
            if (binding.btNonet.visibility == View.VISIBLE) {
                binding.btNonet.visibility = View.GONE
            }
            binding.ivNodata.setImageDrawable(resources.getDrawable(R.drawable.base_icon_empty_2))
            binding.tvDes1.setText("还没有人访问过你")
            binding.tvDes2.setText("先尝试访问别人吧")
        }

    }

    /**
     * Load-more results change no rows here. The only effect is hiding the no-network button.
     */
    override fun onLoadMore(response: VisitedItem?) {
        if (binding.btNonet.visibility == View.VISIBLE) {
            binding.btNonet.visibility = View.GONE
        }
    }

    /**
     * An error stops every spinner and hides the no-network button, but leaves the list and counts
     * as they are.
     */
    override fun onError(msg: String) {
        stopLoading()
        if (binding.btNonet.visibility == View.VISIBLE) {
            binding.btNonet.visibility = View.GONE
        }
    }
}
