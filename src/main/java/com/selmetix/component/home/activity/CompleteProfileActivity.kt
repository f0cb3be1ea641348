/*
 * Shows a screen urging the user to finish their profile, with a horizontal list of recommended
 * users, a remaining-steps count on the main button and shortcut tiles to other features. onCreate
 * binds the layout, registers with EventBus, builds the list and click listeners, then asks the
 * view model for recommendations and observes its user list and count. Two main-thread EventBus
 * subscribers close the screen when the profile check passes or a payment succeeds; otherwise the
 * profile subscriber refreshes the step labels. Registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.selmetix.component.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.event.CompleteSuccessEvent
import com.selmetix.base.event.DynamicEvent
import com.selmetix.base.layout.UserOwnerLayout
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.recyclerview.decoration.HorizontalSpacesItemDecoration
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.UserOwnerResponse
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.adapter.RecommendAdapter
import com.selmetix.component.home.databinding.ActivityCompleteProfileBinding
import com.selmetix.component.home.response.User
import com.selmetix.component.home.viewmodel.CompleteProfileViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompleteProfileActivity : LifecycleActivity() {
    private lateinit var binding: ActivityCompleteProfileBinding
    /**
     * The adapter is built over this same list instance, so the observer below only appends here
     * and then notifies; because it uses addAll, each emission adds to the entries already shown
     * rather than replacing them.
     */
    private val users: MutableList<User> = ArrayList()
    private lateinit var adapter: RecommendAdapter
    private lateinit var viewModel: CompleteProfileViewModel
    private var userInfo: UserInfo? = null
    private var userOwnerLayout: UserOwnerLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_complete_profile
        )
        viewModel =
            ViewModelProvider(this).get(CompleteProfileViewModel::class.java)
        SystemUiUtil.enableStatusBarTranslucent(this)
        // From here until onDestroy unregisters, the two @Subscribe methods receive posted events
        // on the main thread.
        EventBus.getDefault().register(this)
        // initView must run before the observers below, since they use the adapter it creates.
        initView()
        setListener()
        viewModel.fourRecommend()
        viewModel._users.observe(this) {
            users.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // The count emitted by the view model is shown as plain text in tvCount.
        viewModel.count.observe(this) {
            binding.tvCount.text = it.toString()
        }
        binding.ivClose.setOnClickListener {
            try {
                finish()
            } catch (e: Exception) {
            }
        }
        binding.tvClose.setOnClickListener {
            try {
                finish()
            } catch (e: Exception) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompleteSuccess(event: CompleteSuccessEvent) {
        // When CompleteUtils.check passes, the screen closes; otherwise the labels are recomputed
        // from the number of unfinished items i, e.g. i = 2 gives a button saying two steps remain
        // and tvHasCount showing 9 - 2 = 7 completed.
        if (CompleteUtils.check(this)) {
            finish()
        } else {
            val i = CompleteUtils.notComplete(this)
            binding.btnCompleteProfile.text = "完成最后" + i + "步，立即解锁"
            val progress = 9 - i
            binding.tvHasCount.text = "已完成" + progress + "项"
            binding.tvHasCount.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun doGetUser() {
        userOwnerLayout = UserOwnerLayout(activity)
        userOwnerLayout?.getUserInfo(object : BaseLayout.OnLoadListener<UserOwnerResponse?> {
            override fun onSuccess(response: UserOwnerResponse?) {
                if (response != null) {
                    userInfo = response.items
                    UserRepo.getInstance().store(activity, userInfo)
                }
            }

            override fun onError(errorBean: ErrorBean) {
                //请求失败，不处理
            }
        })
    }

    private fun initView() {
        // Recommended users scroll horizontally with 8dp gaps, converted to pixels for the item
        // decoration.
        binding.rvGuests.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGuests.addItemDecoration(
            HorizontalSpacesItemDecoration(
                DisplayUtil.dip2px(
                    this,
                    8f
                )
            )
        )
        adapter = RecommendAdapter(this, users)
        binding.rvGuests.adapter = adapter
        // The upgrade banner image is picked from UserRepo's isSelfGirl result.
        if (UserRepo.getInstance().isSelfGirl(this)) {
            binding.ivUpgrade.setImageResource(R.drawable.bg_upgrade_male)
        } else {
            binding.ivUpgrade.setImageResource(R.drawable.bg_upgrade_female)
        }
        //判断有没有资料完整度
        val i = CompleteUtils.notComplete(this)
        // When notComplete returns 9, nothing counts as done, so the button gets the plain unlock
        // label and the completed count is hidden; any other value shows the same step and
        // progress labels that onCompleteSuccess sets.
        if (i == 9) {
            binding.btnCompleteProfile.text = "立即解锁"
            binding.tvHasCount.visibility = View.GONE
        } else {
            binding.btnCompleteProfile.text = "完成最后" + i + "步，立即解锁"
            val progress = 9 - i
            binding.tvHasCount.text = "已完成" + progress + "项"
            binding.tvHasCount.visibility = View.VISIBLE
        }

        //开启动画
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_loop)
        // The animation from R.anim.scale_loop is started on the button as soon as the view is set
        // up.
        binding.btnCompleteProfile.startAnimation(animation)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResultEvent) {
        // Only a successful payment closes the screen; a failed result leaves it open.
        if (event.result.isSuccess) {
            finish()
        }
    }

    private fun setListener() {
        binding.btnCompleteProfile.setOnClickListener {
            try {
                // Hands off to CompleteUtils.startActivity with argument 0 to continue the profile
                // steps.
                CompleteUtils.startActivity(this, 0)
            } catch (e: Exception) {
            }
        }
        binding.ivUpgrade.setOnClickListener {
            // Opens the VIP center route with openPage set to 2.
            ARouter.getInstance().build("/user/vip_center_activity")
                .withInt("openPage", 2)
                .navigation()
        }
        binding.llFeaturedGuests.setOnClickListener {
            startActivity(
                Intent(
                    this@CompleteProfileActivity,
                    ChoiceUsersCarefullyActivity::class.java
                )
            )
        }
        binding.llMassiveExposure.setOnClickListener { ARouter.getInstance().build("/msg/exposure_required_info").navigation() }
        binding.llRomanceSection.setOnClickListener {
            // The event is posted before finish, so whichever subscriber handles DynamicEvent
            // reacts as this screen closes; the tag-users tile does the same with 1.
            EventBus.getDefault().post(DynamicEvent(2))
            finish()
        }
        binding.llTagUsers.setOnClickListener {
            EventBus.getDefault().post(DynamicEvent(1))
            finish()
        }
    }
}
