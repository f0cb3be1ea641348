/*
 * Shows the people who liked the current user as a pull-to-refresh list split into a recent
 * section and an all section, and sends non-VIP users to a VIP payment dialog instead of letting
 * them page further. The fragment shares LikeMeListViewModel with its activity, sets loadType and
 * then asks it to load or refresh. The LikeMeListCallBack overrides merge results into mList,
 * rebuild the adapter sections and switch between the list, empty, profile-incomplete and
 * no-network views. EventBus handlers, registered between onViewCreated and onDestroyView, trigger
 * refreshes, item clicks, the pay dialog and a user-info request after a successful payment. The
 * heart VIP status is rechecked in onResume, on load-more and when mUserInfo changes, and page 1
 * is reloaded when it differs from the last status seen.
 */
package com.peltaza.component.like.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.component.like.R
import com.peltaza.component.like.adapter.LikeMeAdapter
import com.peltaza.component.like.bean.AllLikeMeItem
import com.peltaza.component.like.bean.LikeMeListItem
import com.peltaza.component.like.bean.RecentlyLikeMeItem
import com.peltaza.component.like.databinding.FragmentLikemeListNewBinding
import com.peltaza.component.like.dialog.LikeMeMatchDialog
import com.peltaza.component.like.event.LikeEvent
import com.peltaza.component.like.event.LikeMeMatchClickEvent
import com.peltaza.component.like.event.UnlockEvent
import com.peltaza.component.like.listener.LikeMeListCallBack
import com.peltaza.component.like.viewmodel.LikeMeListViewModel
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.netease.nim.uikit.mu.https.presenter.ChatLimitedPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selmetix.base.BaseApplication
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.CompleteSuccessEvent
import com.selmetix.base.event.FailedPassEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：喜欢我的列表
 */
class NewLikeMeListFragment : Fragment(), LikeMeListCallBack {
    /**
     * Obtained through ViewModelProvider(requireActivity()) in onCreateView, so its loadType, page
     * and mUserInfo state is shared across the activity and outlives this fragment's view.
     */
    private lateinit var viewModel: LikeMeListViewModel
    /**
     * Items gathered across refreshes and load-mores, merged by user.uid in onRefresh. It drives
     * the adapter sections, the empty views and the unlock-all button. As a fragment field it
     * survives view recreation, which is why onViewCreated checks its size.
     */
    private val mList: MutableList<LikeMeListItem> = ArrayList()
    private lateinit var binding: FragmentLikemeListNewBinding
    private lateinit var adapter: LikeMeAdapter
    /**
     * The last heart VIP status this fragment acted on. It starts false and is compared with
     * UserInfoUtil.isHeartVip in onResume and with mUserInfo in the observer, so a reload happens
     * only when the status flips.
     */
    private var isVip: Boolean = false
    /**
     * Set when the no-network button sends the user to the system Wi-Fi settings; onResume
     * consumes it and reloads page 1 once the network is back.
     */
    private var isToSetWifi = false
    /**
     * Both counts are passed as strings to the VIP dialog route in showPayDialog.
     */
    private var likeNum: Int = 0
    private var visitedNum: Int = 0

    /**
     * Created on first use by checkVip. Its callback ignores both arguments, so nothing here
     * reacts to the checkFangSaoRao result.
     */
    private val chatPresenter: ChatLimitedPresenter by lazy {
        ChatLimitedPresenter(this) { _, _ -> }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_likeme_list_new, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(LikeMeListViewModel::class.java)
        // Registers this fragment through setOnListener. The fragment implements
        // LikeMeListCallBack through noData, noNet, onRefresh, onLoadMore and onError below, and
        // those methods apply load results to the views.
        viewModel.setOnListener(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Returns mList itself, not a copy, so callers see later clears and merges.
     */
    fun getList(): List<LikeMeListItem> {
        return mList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers run only
        // while binding views exist.
        EventBus.getDefault().register(this)
        adapter = LikeMeAdapter(requireActivity())
        initView()
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.isNestedScrollingEnabled = false
        binding.recycler.adapter = adapter
        // Top marks a first-page load. noData and noNet roll the page back only for Bootm, so
        // setting Top before each page-1 load leaves the page counter alone when that load comes
        // back empty or offline.
        viewModel.loadType.value = LikeMeListViewModel.Direction.Top
        // mList is normally empty on first creation, which leaves the button hidden; it can be
        // non-empty when the view is recreated, because the field outlives the view.
        val heartVip = UserInfoUtil.isHeartVip(requireActivity())
        if (heartVip) {
            binding.btUnlockAll.visibility = View.GONE
        } else {
            if (mList.size == 0) {
                binding.btUnlockAll.visibility = View.GONE
            } else {
                binding.btUnlockAll.visibility = View.VISIBLE
            }
        }
        viewModel.loadLikeMeListData(1)
        //没数据时显示的界面
        val rootView = binding.includeEmpty
        animateHearts(rootView)
        // The empty view shows the opposite sex's icon: a female user sees ic_like_male, and
        // everyone else sees ic_like_female.
        val selfGirl = UserRepo.getInstance().isSelfGirl(requireContext())
        val viewSex = rootView.findViewById<ImageView>(R.id.iv_sex)
        if (selfGirl) {
            viewSex.setImageResource(R.drawable.ic_like_male)
        } else {
            viewSex.setImageResource(R.drawable.ic_like_female)
        }
        // The empty view's commit button and the top banner's upgrade button both open
        // CompleteUtils.startActivity with 0.
        val btnCommit = rootView.findViewById<Button>(R.id.btn_commit)
        btnCommit.setOnClickListener {
            CompleteUtils.startActivity(requireContext(), 0)
        }

        val rootViewTop = binding.includeTop
        val btnUpgrade = rootViewTop.findViewById<Button>(R.id.btn_upgrade)
        btnUpgrade.setOnClickListener {
            CompleteUtils.startActivity(requireContext(), 0)
        }
    }

    /**
     * Starts six independent loops, one for each heart image iv to iv6 in the empty view. Each
     * loop stops itself through isCurrentHeart once its image is gone.
     */
    private fun animateHearts(rootView:View) {
        val iv = rootView.findViewById<ImageView>(R.id.iv)
        val iv2 = rootView.findViewById<ImageView>(R.id.iv2)
        val iv3 = rootView.findViewById<ImageView>(R.id.iv3)
        val iv4 = rootView.findViewById<ImageView>(R.id.iv4)
        val iv5 = rootView.findViewById<ImageView>(R.id.iv5)
        val iv6 = rootView.findViewById<ImageView>(R.id.iv6)
        startTranslationAnimation(iv)
        startTranslationAnimation2(iv2)
        startTranslationAnimation3(iv3)
        startTranslationAnimation4(iv4)
        startTranslationAnimation5(iv5)
        startTranslationAnimation6(iv6)
    }

    /**
     * True only while the fragment has a view and the current includeEmpty still holds this exact
     * View instance under its id. After the view is destroyed or recreated, the old image fails
     * this test, which ends its loop instead of animating a detached view.
     */
    private fun isCurrentHeart(iv: View): Boolean =
        view != null && binding.includeEmpty.findViewById<View>(iv.id) === iv

    /**
     * Moves the view from its resting place to (-80dp, -150dp), up and to the left, over 1000 ms.
     * It then starts again from translation 0, so the heart jumps back and repeats. The end
     * listener starts a new AnimatorSet each time while the view is current. Variants 2 to
     * 6 differ only in their end offsets: positive X goes right, and every Y goes up.
     */
    fun startTranslationAnimation(iv: View) {
        val endX: Float = -DisplayUtil.dip2px(iv.context, 80f).toFloat()
        val endY: Float = -DisplayUtil.dip2px(iv.context, 150f).toFloat()
        val objectAnimatorTranslationX = ObjectAnimator.ofFloat(iv, "translationX", 0f, endX)
        val objectAnimatorTranslationY = ObjectAnimator.ofFloat(iv, "translationY", 0f, endY)
        objectAnimatorTranslationX.duration = 1000
        objectAnimatorTranslationY.duration = 1000
        objectAnimatorTranslationX.repeatCount = 0
        objectAnimatorTranslationY.repeatCount = 0
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.playTogether(objectAnimatorTranslationX, objectAnimatorTranslationY)
        mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                //循环播放
                if (isCurrentHeart(iv)) startTranslationAnimation(iv)
            }
        })
        mAnimatorSet.start()
    }

    fun startTranslationAnimation2(iv: View) {
        val endX: Float = -DisplayUtil.dip2px(iv.context, 45f).toFloat()
        val endY: Float = -DisplayUtil.dip2px(iv.context, 111f).toFloat()
        val objectAnimatorTranslationX = ObjectAnimator.ofFloat(iv, "translationX", 0f, endX)
        val objectAnimatorTranslationY = ObjectAnimator.ofFloat(iv, "translationY", 0f, endY)
        objectAnimatorTranslationX.duration = 1000
        objectAnimatorTranslationY.duration = 1000
        objectAnimatorTranslationX.repeatCount = 0
        objectAnimatorTranslationY.repeatCount = 0
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.playTogether(objectAnimatorTranslationX, objectAnimatorTranslationY)
        mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                //循环播放
                if (isCurrentHeart(iv)) startTranslationAnimation2(iv)
            }
        })
        mAnimatorSet.start()
    }

    fun startTranslationAnimation3(iv: View) {
        val endX: Float = -DisplayUtil.dip2px(iv.context, 5f).toFloat()
        val endY: Float = -DisplayUtil.dip2px(iv.context, 158f).toFloat()
        val objectAnimatorTranslationX = ObjectAnimator.ofFloat(iv, "translationX", 0f, endX)
        val objectAnimatorTranslationY = ObjectAnimator.ofFloat(iv, "translationY", 0f, endY)
        objectAnimatorTranslationX.duration = 1000
        objectAnimatorTranslationY.duration = 1000
        objectAnimatorTranslationX.repeatCount = 0
        objectAnimatorTranslationY.repeatCount = 0
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.playTogether(objectAnimatorTranslationX, objectAnimatorTranslationY)
        mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                //循环播放
                if (isCurrentHeart(iv)) startTranslationAnimation3(iv)
            }
        })
        mAnimatorSet.start()
    }

    fun startTranslationAnimation4(iv: View) {
        val endX: Float = DisplayUtil.dip2px(iv.context, 32f).toFloat()
        val endY: Float = -DisplayUtil.dip2px(iv.context, 129f).toFloat()
        val objectAnimatorTranslationX = ObjectAnimator.ofFloat(iv, "translationX", 0f, endX)
        val objectAnimatorTranslationY = ObjectAnimator.ofFloat(iv, "translationY", 0f, endY)
        objectAnimatorTranslationX.duration = 1000
        objectAnimatorTranslationY.duration = 1000
        objectAnimatorTranslationX.repeatCount = 0
        objectAnimatorTranslationY.repeatCount = 0
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.playTogether(objectAnimatorTranslationX, objectAnimatorTranslationY)
        mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                //循环播放
                if (isCurrentHeart(iv)) startTranslationAnimation4(iv)
            }
        })
        mAnimatorSet.start()
    }

    fun startTranslationAnimation5(iv: View) {
        val endX: Float = DisplayUtil.dip2px(iv.context, 56f).toFloat()
        val endY: Float = -DisplayUtil.dip2px(iv.context, 100f).toFloat()
        val objectAnimatorTranslationX = ObjectAnimator.ofFloat(iv, "translationX", 0f, endX)
        val objectAnimatorTranslationY = ObjectAnimator.ofFloat(iv, "translationY", 0f, endY)
        objectAnimatorTranslationX.duration = 1000
        objectAnimatorTranslationY.duration = 1000
        objectAnimatorTranslationX.repeatCount = 0
        objectAnimatorTranslationY.repeatCount = 0
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.playTogether(objectAnimatorTranslationX, objectAnimatorTranslationY)
        mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                //循环播放
                if (isCurrentHeart(iv)) startTranslationAnimation5(iv)
            }
        })
        mAnimatorSet.start()
    }

    fun startTranslationAnimation6(iv: View) {
        val endX: Float = DisplayUtil.dip2px(iv.context, 88f).toFloat()
        val endY: Float = -DisplayUtil.dip2px(iv.context, 144f).toFloat()
        val objectAnimatorTranslationX = ObjectAnimator.ofFloat(iv, "translationX", 0f, endX)
        val objectAnimatorTranslationY = ObjectAnimator.ofFloat(iv, "translationY", 0f, endY)
        objectAnimatorTranslationX.duration = 1000
        objectAnimatorTranslationY.duration = 1000
        objectAnimatorTranslationX.repeatCount = 0
        objectAnimatorTranslationY.repeatCount = 0
        val mAnimatorSet = AnimatorSet()
        mAnimatorSet.playTogether(objectAnimatorTranslationX, objectAnimatorTranslationY)
        mAnimatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                //循环播放
                if (isCurrentHeart(iv)) startTranslationAnimation6(iv)
            }
        })
        mAnimatorSet.start()
    }

    /**
     * Every resume starts exactly one load. If the VIP status changed, page 1 is reloaded; if the
     * user came back from Wi-Fi settings with a connection, page 1 is reloaded; otherwise mList is
     * cleared and refreshed. On a VIP user's first resume isVip is still false, so the first
     * branch runs and page 1 is requested again after the request in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        val heartVip = UserInfoUtil.isHeartVip(requireActivity())
        if (heartVip != isVip) {
            isVip = heartVip
            if (heartVip) {
                binding.btUnlockAll.visibility = View.GONE
            } else {
                if (mList.size == 0) {
                    binding.btUnlockAll.visibility = View.GONE
                } else {
                    binding.btUnlockAll.visibility = View.VISIBLE
                }
            }
            viewModel.loadType.value = LikeMeListViewModel.Direction.Top
            viewModel.loadLikeMeListData(1)
        } else {
            // isToSetWifi is cleared only when a connection exists, so returning while still
            // offline keeps it set and falls through to the refresh branch.
            if (isToSetWifi && NetUtil.isNetworkConnected(BaseApplication.getContext())) {
                isToSetWifi = false
                viewModel.loadType.value = LikeMeListViewModel.Direction.Top
                viewModel.loadLikeMeListData(1)
            } else {
                // Cleared before the refresh so that onRefresh rebuilds from the new data instead
                // of deduplicating against stale items.
                mList.clear()
                viewModel.loadType.value = LikeMeListViewModel.Direction.Top
                viewModel.likeMeRefresh()
            }
        }
    }

    /**
     * Unregisters before the view goes away, matching the register in onViewCreated; the heart
     * loops stop on their own through isCurrentHeart.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    private fun initView() {
        // Pull-to-refresh empties mList first, for the same reason as the refresh branch in
        // onResume.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mList.clear()
                viewModel.loadType.value = LikeMeListViewModel.Direction.Top
                viewModel.likeMeRefresh()
            }
        })
        // VIP users page on normally. Non-VIP users with no items still load, so an empty list can
        // fill. With items, the spinner is finished at once, the unlock-all button is shown and
        // the pay dialog opens instead of loading more.
        binding.refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                //上拉加载更多
                isVip = UserInfoUtil.isHeartVip(requireActivity())
                if (isVip) {
                    viewModel.likeMeLoadMore()
                } else {
                    if (mList.size == 0) {
                        viewModel.likeMeLoadMore()
                        return
                    }
                    binding.refreshLayout.finishLoadmore()
                    if (mList.size > 0) {
                        if (isVip) {
                            binding.btUnlockAll.visibility = View.GONE
                        } else {
                            if (binding.btUnlockAll.visibility != View.VISIBLE) binding.btUnlockAll.visibility =
                                View.VISIBLE
                        }
                    }
                    showPayDialog()
                }
            }
        })

        // Offline: remember the trip and open the Wi-Fi settings, which onResume follows up.
        // Online: show the loading view and reload page 1.
        binding.btNonet.setOnClickListener {
            if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
                isToSetWifi = true
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            } else {
                binding.loading.visibility = View.VISIBLE
                viewModel.loadType.value = LikeMeListViewModel.Direction.Top
                viewModel.loadLikeMeListData(1)
            }
        }
        // A null userInfo falls back to UserInfoUtil.isHeartVip and also resets the unlock button.
        // A non-null one counts heartbeat_member_fees_status == 1 as VIP. In both cases page 1 is
        // requested only when the status differs from isVip: isVip false with status 1 sets isVip
        // true and reloads.
        viewModel.mUserInfo.observe(viewLifecycleOwner, Observer { userInfo ->
            if (userInfo == null) {
                val heartVip = UserInfoUtil.isHeartVip(requireActivity())
                if (heartVip != isVip) {
                    isVip = heartVip
                    viewModel.loadType.value = LikeMeListViewModel.Direction.Top
                    viewModel.loadLikeMeListData(1)
                }
                if (heartVip || mList.size == 0) {
                    binding.btUnlockAll.visibility = View.GONE
                } else {
                    binding.btUnlockAll.visibility = View.VISIBLE
                }
            } else {
                var isLoadData = false
                if (userInfo.user != null && userInfo.user.heartbeat_member_fees_status == 1) {
                    if (!isVip) {
                        isVip = true
                        isLoadData = true
                    }
                } else {
                    if (isVip) {
                        isVip = false
                        isLoadData = true
                    }
                }
                if (isLoadData) {
                    viewModel.loadLikeMeListData(1)
                }
            }
        })
        // Only bt_unlock_all is handled by this binding click listener; it opens the pay dialog.
        binding.setClickListener { view ->
            if (view.id == R.id.bt_unlock_all) {
                //解锁全部
                showPayDialog()
            }
        }
    }

    /**
     * When offline it shows a toast and returns. Otherwise it builds the VIP package JSON for
     * C.VipCode.HOME_VIEW_LIKE and opens the /user/vip_center_dialog route with a title and both
     * counts.
     */
    fun showPayDialog() {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast(BaseApplication.getContext(), "网络不能连接，请检查网络")
            return
        }
        val json = AppJsonHelper.getVipPackageJson(C.VipCode.HOME_VIEW_LIKE, 8)
        ARouter.getInstance().build("/user/vip_center_dialog")
            .withString("extra_key_json", json)
            .withString("title", "查看谁喜欢我")
            .withString("like", likeNum.toString())
            .withString("visited", visitedNum.toString())
            .navigation()
    }

    /**
     * 审核未通过
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun failedPass(event: FailedPassEvent) {
        // Reloads from the top with a cleared list, the same steps as pull-to-refresh and the
        // complete handler.
        mList.clear()
        viewModel.loadType.value = LikeMeListViewModel.Direction.Top
        viewModel.likeMeRefresh()
    }

    /**
     * 解锁全部事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnlockEvent(event: UnlockEvent) {
        showPayDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun complete(event: CompleteSuccessEvent) {
        mList.clear()
        viewModel.loadType.value = LikeMeListViewModel.Direction.Top
        viewModel.likeMeRefresh()
    }

    /**
     * 喜欢我的点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeMeMatchClickEvent(event: LikeMeMatchClickEvent) {
        // Type 0 goes through checkVip. Type 1 opens the liker's detail page for VIP users and the
        // pay dialog for everyone else. Any other type is ignored.
        val type: Int = event.type
        val position: Int = event.position
        val user: LikeMeListItem.User = event.user
        val heartVip: Boolean = UserInfoUtil.isHeartVip(context)
        when (type) {
            0 -> {
                checkVip(user, heartVip, position)
            }
            1 -> {
                if (!heartVip) {
                    showPayDialog()
                } else {
                    val json = AppJsonHelper.getUidJson(user.uid)
                    ARouter.getInstance()
                        .build("/home/user_detail_activity")
                        .withString("extra_key_json", json)
                        .navigation()
                }
            }
        }
    }

    /**
     * 点击喜欢事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(event: LikeEvent) {
        event.isLike
        val position: Int = event.position
        // Redraws only the nested item at event.position; the list itself is not reloaded.
        adapter.notifyNestedRecyclerViewItemChanged(position)
    }

    /**
     * 支付回调结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        // Only a successful result calls getUserInfo_2. The mUserInfo observer in initView is
        // where a changed membership flag leads to a reload.
        val result: PayResultEvent.PayResult? = event.result
        if (result != null && result.isSuccess) {
            viewModel.getUserInfo_2()
        }
    }

    /**
     * A VIP user facing someone with a non-empty is_like goes straight to checkFangSaoRao, with no
     * dialog. Otherwise the match dialog is shown with both avatars. For a VIP user viewModel.like
     * runs first and the dialog's callback calls checkFangSaoRao; for a non-VIP user nothing is
     * liked and the callback opens the pay dialog. TextUtils.isEmpty counts a null is_like as
     * empty, so null takes the dialog path.
     */
    private fun checkVip(user: LikeMeListItem.User, vip: Boolean, position: Int) {
        if (!TextUtils.isEmpty(user.is_like) && vip) {
            //可打招呼
            chatPresenter.checkFangSaoRao(user.uid, true)
        } else {
            if (vip) {
                viewModel.like(user.uid, position)
            }
            val userInfo: UserInfo.User =
                UserRepo.getInstance().getWithSafe(context).user
            val view: LikeMeMatchDialog = LikeMeMatchDialog(requireContext(), user.gender,
                user.avatar, userInfo.avatar
            ) {
                if (!vip) {
                    //没充值,去充值
                    showPayDialog()
                } else {
                    //充值打招呼
                    chatPresenter.checkFangSaoRao(user.uid, true)
                }
            }
            view.show()
        }
    }

    /**
     * For a Bootm load the page counter is stepped back by one, never below 0, so page 3 becomes
     * 2. With items already shown, only the empty panel is hidden and a no-more-data toast
     * follows. With none, an incomplete profile (CompleteUtils.check false) gets the animated
     * includeEmpty prompt, and a complete one gets the generic empty image and texts.
     */
    override fun noData() {
        if (viewModel.loadType.value === LikeMeListViewModel.Direction.Bootm) {
            val page: Int = viewModel.page.value!!
            if (page > 0) viewModel.page.value = viewModel.page.value!! - 1
        }
        if (binding.btNonet.visibility == View.VISIBLE) binding.btNonet.visibility = View.GONE
        if (mList.size > 0) {
            //有数据
            binding.included.visibility = View.GONE
        } else {
            if (!CompleteUtils.check(requireContext())) {
                binding.ivNodata.visibility = View.GONE
                binding.tvDes1.visibility = View.GONE
                binding.tvDes2.visibility = View.GONE
                binding.includeEmpty.visibility = View.VISIBLE
                binding.included.visibility = View.VISIBLE
                binding.btUnlockAll.visibility = View.GONE
            } else {
                binding.ivNodata.visibility = View.VISIBLE
                binding.tvDes1.visibility = View.VISIBLE
                binding.tvDes2.visibility = View.VISIBLE
                binding.includeEmpty.visibility = View.GONE
                binding.included.visibility = View.VISIBLE
                binding.btUnlockAll.visibility = View.GONE
                binding.ivNodata.setImageDrawable(resources.getDrawable(R.drawable.base_icon_empty_2))
                binding.tvDes1.text = "喜欢你的人还在路上"
                binding.tvDes2.text = "先尝试着喜欢TA人吧"
            }
        }
        stopLoading()
        if (viewModel.loadType.value === LikeMeListViewModel.Direction.Bootm && mList.size > 0) {
            ToastUtil2.showToast(requireActivity(), "没有更多数据了")
        }
    }

    /**
     * Uses the same page rollback as noData. The retry button and a toast always appear. Only when
     * mList is empty is the adapter cleared and the empty panel switched to the no-network image
     * and texts.
     */
    override fun noNet() {
        if (viewModel.loadType.value === LikeMeListViewModel.Direction.Bootm) {
            val page: Int = viewModel.page.value!!
            if (page > 0) viewModel.page.value = viewModel.page.value!! - 1
        }
        binding.btNonet.visibility = View.VISIBLE
        if (mList.size > 0) {
            //有数据
            binding.included.visibility = View.GONE
        } else {
            adapter.clear()
            binding.included.visibility = View.VISIBLE
            binding.btUnlockAll.visibility = View.GONE
            binding.tvDes1.text = "无网络连接"
            binding.tvDes2.text = "请检查网络设置"
            binding.ivNodata.setImageDrawable(resources.getDrawable(R.drawable.ic_no_network))
        }
        stopLoading()
        ToastUtil2.showToast(requireActivity(), "网络不能连接，请检查网络")
    }

    /**
     * Merges list into mList, rebuilds the adapter sections and updates the empty views. A null
     * list skips the merge and adapter changes but still stops loading and updates visibility.
     */
    override fun onRefresh(list: List<LikeMeListItem>?, totalNum: Int?) {
        if (binding.btNonet.visibility == View.VISIBLE) binding.btNonet.visibility = View.GONE
        list?.let {
            // This local status from UserInfoUtil shadows the field. It alone decides the cap
            // below and the isVip flag on the adapter items.
            val isVip = UserInfoUtil.isHeartVip(BaseApplication.getContext())
            if (!isVip) {
                // Non-VIP users get at most 20 items. size is the free room, and index counts only
                // items actually added, so a duplicate user.uid does not use up room. With 15
                // items and an incoming list of 10 whose first 2 are already present, size is 5
                // and the next 5 new items are added. At 20 or more, nothing is added.
                if (mList.size < 20) {
                    val size = 20 - mList.size
                    var index = 0
                    for (item in list) {
                        if (index < size) {
                            if (!mList.any { it.user.uid == item.user.uid }) {
                                mList.add(item)
                                index++
                            }
                        }
                    }
                }
            } else {
                // VIP: an empty list takes the incoming items as they are. Otherwise only items
                // with an unseen user.uid are appended, with no cap.
                if (mList.size == 0) {
                    mList.addAll(list)
                } else {
                    for(item in list) {
                        if (!mList.any { it.user.uid == item.user.uid }) {
                            mList.add(item)
                        }
                    }
                }
            }

            // With 10 or more items, the first 6 become a RecentlyLikeMeItem that replaces the
            // adapter content, and the rest become an AllLikeMeItem added after it. The bottom
            // item's counts are set only when totalNum exceeds 6. Example: 12 items with totalNum
            // 30 give a top of 6 users and a bottom of 6 users, with totallNum 24 and allNum 30.
            if (mList.size >= 10) {
                //前 6 个
                val subListTop = mList.subList(0, 6)
                val itemTop = RecentlyLikeMeItem()
                // Users are copied out of the subList views into new lists, so clearing mList
                // later leaves these items' user lists intact.
                val userListTop = ArrayList<LikeMeListItem.User>()
                subListTop.map {
                    // Writes the item's created value onto its user object, which is the same
                    // object held in mList, so the change is visible there too.
                    it.user.created = it.created
                    userListTop.add(it.user)
                }
                itemTop.userList = userListTop
                itemTop.recentlyNum = subListTop.size
                if (totalNum != null) {
                    itemTop.totallNum = totalNum
                }
                itemTop.isVip = isVip
                adapter.replace(itemTop)

                //后面的
                val subListBottom = mList.subList(6, mList.size)
                val itemBottom = AllLikeMeItem()
                val userListBottom = ArrayList<LikeMeListItem.User>()
                subListBottom.map {
                    userListBottom.add(it.user)
                }
                itemBottom.userList = userListBottom
                if (totalNum != null){
                    if (totalNum > 6) {
                        itemBottom.totallNum = totalNum-6
                        itemBottom.allNum = totalNum
                    }
                }
                itemBottom.isVip = isVip
                adapter.add(itemBottom)
            } else {
                // With fewer than 10 items, a single AllLikeMeItem holding every user replaces the
                // adapter content. When totalNum is present, it goes into both totallNum and
                // allNum.
                val itemBottom = AllLikeMeItem()
                val userList = ArrayList<LikeMeListItem.User>()
                mList.map {
                    userList.add(it.user)
                }
                itemBottom.userList = userList
                if (totalNum != null){
                    itemBottom.totallNum = totalNum
                }
                if (totalNum != null){
                    itemBottom.allNum = totalNum
                }
                itemBottom.isVip = isVip
                adapter.replace(itemBottom)
            }
        }
        stopLoading()
        // With items, the empty panel is hidden, and the top banner appears only when
        // CompleteUtils.check is false. With none, the same two empty-state variants as in noData
        // are chosen.
        if (mList.size > 0) {
            //有数据
            binding.included.visibility = View.GONE
            if (!CompleteUtils.check(requireContext())) {
                binding.includeTop.visibility = View.VISIBLE
            } else {
                binding.includeTop.visibility = View.GONE
            }
        } else {
            if (!CompleteUtils.check(requireContext())) {
                binding.ivNodata.visibility = View.GONE
                binding.tvDes1.visibility = View.GONE
                binding.tvDes2.visibility = View.GONE
                binding.includeEmpty.visibility = View.VISIBLE
            } else {
                binding.ivNodata.visibility = View.VISIBLE
                binding.tvDes1.visibility = View.VISIBLE
                binding.tvDes2.visibility = View.VISIBLE
                binding.includeEmpty.visibility = View.GONE
                binding.ivNodata.setImageDrawable(resources.getDrawable(R.drawable.base_icon_empty_2))
                binding.tvDes1.text = "喜欢你的人还在路上"
                binding.tvDes2.text = "先尝试着喜欢TA人吧"
            }
        }
    }

    /**
     * Only the no-network button and the empty-state views are updated here; mList and the adapter
     * are not touched.
     */
    override fun onLoadMore(list: List<LikeMeListItem>?) {
        if (binding.btNonet.visibility == View.VISIBLE) {
            binding.btNonet.visibility = View.GONE
        }
        val count: Int = mList.size
        if (count == 0) {
            if (!CompleteUtils.check(requireContext())) {
                binding.ivNodata.visibility = View.GONE
                binding.tvDes1.visibility = View.GONE
                binding.tvDes2.visibility = View.GONE
                binding.includeEmpty.visibility = View.VISIBLE
            } else {
                binding.ivNodata.visibility = View.VISIBLE
                binding.tvDes1.visibility = View.VISIBLE
                binding.tvDes2.visibility = View.VISIBLE
                binding.includeEmpty.visibility = View.GONE
                binding.ivNodata.setImageDrawable(resources.getDrawable(R.drawable.base_icon_empty_2))
                binding.tvDes1.text = "喜欢你的人还在路上"
                binding.tvDes2.text = "先尝试着喜欢TA人吧"
            }
        }
    }

    /**
     * Stops every spinner and, when nothing is listed, shows the same empty-state choice as
     * noData; items already listed stay on screen.
     */
    override fun onError(msg: String?) {
        stopLoading()
        if (mList.size == 0) {
            if (!CompleteUtils.check(requireContext())) {
                binding.ivNodata.visibility = View.GONE
                binding.tvDes1.visibility = View.GONE
                binding.tvDes2.visibility = View.GONE
                binding.includeEmpty.visibility = View.VISIBLE
            } else {
                binding.ivNodata.visibility = View.VISIBLE
                binding.tvDes1.visibility = View.VISIBLE
                binding.tvDes2.visibility = View.VISIBLE
                binding.includeEmpty.visibility = View.GONE
                binding.ivNodata.setImageDrawable(resources.getDrawable(R.drawable.base_icon_empty_2))
                binding.tvDes1.text = "喜欢你的人还在路上"
                binding.tvDes2.text = "先尝试着喜欢TA人吧"
            }
        }
    }

    /**
     * Finishes both the load-more and the refresh indicators, so it serves whichever gesture
     * started the load.
     */
    private fun stopLoading() {
        binding.loading.visibility = View.GONE
        binding.loading.stop()
        binding.refreshLayout.finishLoadmore()
        binding.refreshLayout.finishRefresh()
    }

}
