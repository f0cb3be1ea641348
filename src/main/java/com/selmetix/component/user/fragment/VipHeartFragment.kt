/*
 * Shows the heartbeat-membership page. It has a header with the current user's avatar, name and
 * membership state, a paged benefits list with a dot indicator, and four preview slots filled from
 * the datas list of the shared HeartVipViewModel. onCreateView registers with EventBus, inflates
 * the binding and takes the activity-scoped view model; onViewCreated wires the views, calls load
 * and starts observing datas. The overridden showVipInfo and onBenefitsGetResult fill the header
 * and benefits, and store like and visit counts that the non-member listener later forwards to the
 * vip_center_dialog route. A successful PayResultEvent asks the view model to refresh.
 */
package com.selmetix.component.user.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.utils.GlideUtils
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.libs.loading.LoadingLayout
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.BaseApplication
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.DateUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setMarginTop
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.VipHeartPriceAdapter
import com.peltaza.component.like.bean.LikeMeListItem
import com.selmetix.component.user.bean.VipBenefitsSmallItem
import com.selmetix.component.user.databinding.FragmentUserVipHeartNewBinding
import com.selmetix.component.user.response.VipBenefitsResponse
import com.selmetix.component.user.viewmodel.HeartVipViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipHeartFragment : VipHeartBaseFragment<VipHeartPriceAdapter>(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so any member that reads it, loadingLayout included, must not run
     * earlier, or the lateinit access throws.
     */
    private lateinit var binding: FragmentUserVipHeartNewBinding

    /**
     * Taken from requireActivity(), so every fragment of the same activity that asks for
     * HeartVipViewModel gets this same instance and its datas.
     */
    private lateinit var viewModel: HeartVipViewModel


    companion object {

        /**
         * Captions for the first two preview slots, used only when real data is shown.
         */
        val desList = listOf(
            "觉得你很特别",
            "很认真地看了你的资料",
            "毫不犹豫地喜欢了你",
            "对你一见钟情，秒送喜欢",
            "一看到你，立刻点了喜欢"
        )

        /**
         * A computed getter, so each read draws a new index; tvLikeTips1 and tvLikeTips2 read it
         * separately and can get the same or different captions.
         */
        val des: String
            get() {
                val nextInt = Random.nextInt(0, 4)
                return desList[nextInt]
            }
    }

    override fun createAdapter(): VipHeartPriceAdapter? = null

    override val xieYiButton: CheckBox? get() = null

    /**
     * Fixed values this page returns to the overridden base-class members; no price adapter and no
     * agreement checkbox are supplied.
     */
    override val vipType: Int get() = 50

    override val benefitType: Int get() = 3

    override fun afterBenefitsGetSuccess(index: Int) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The isRegistered guard matters because onCreateView can run again on the same instance
        // when the view is recreated, and EventBus throws if one subscriber registers twice;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = FragmentUserVipHeartNewBinding.inflate(inflater);
        viewModel = ViewModelProvider(requireActivity())[HeartVipViewModel::class.java]
        return binding.root;
    }

    /**
     * Resolved on every read from binding, so it follows the current view after recreation.
     */
    override val loadingLayout: LoadingLayout get() = binding.mLoadingLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the top bar below the status bar: the offset is the status bar height plus the
        // qb_px_48 dimension, e.g. 72 + 144 = 216 px.
        binding.rlTop.setMarginTop(SystemUiUtil.getStatusBarHeight(requireContext()) + resources.getDimensionPixelOffset(R.dimen.qb_px_48))
        // The two agreement links go through onClick; the tip slots are attached later in
        // showVipInfo, depending on membership.
        binding.mVipXieYi.setOnClickListener(this)
        binding.mXuFeiXieYi.setOnClickListener(this)

        super.setScrollListener(binding.mHeartScrollView)
        // The indicator is fixed at four dots; the page callback below copies the selected page of
        // mBenefitsListView into it.
        binding.indicatorView2.apply {
            this.setIndicatorCount(4)
            this.setIndicatorColor(resources.getColor(R.color.color_ffc1c1))
            this.setIndicatorSelectorColor(resources.getColor(R.color.color_ff7b7b))
        }

        binding.mBenefitsListView.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.indicatorView2.setSelectedIndicator(position)
                super.onPageSelected(position)
            }
        })

        // Starts the load with both flags false, then attaches the datas observer.
        load(false, false)

        obseverView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return
        // Matches by view instance; tip1 to tip4 only reach here when showVipInfo attached this
        // fragment as their listener, which happens on the member branch only.
        when (v) {
            binding.mVipXieYi -> {
                val agreementUrl = C.Api.getAgreementUrl(C.AgreementType.Vip)
                jumpUrl(agreementUrl, "Heartly会员协议")
            }

            binding.mXuFeiXieYi -> {
                val agreementUrl = C.Api.getAgreementUrl(C.AgreementType.VipMonth)
                jumpUrl(agreementUrl, "自动续费服务协议")
            }

            binding.tip1 -> {
                jumpToUser(0)
            }

            binding.tip2 -> {
                jumpToUser(1)
            }

            binding.tip3 -> {
                jumpToUser(2)

            }

            binding.tip4 -> {
                jumpToUser(3)
            }
        }

    }

    /**
     * Navigation only happens when the list holds at least four items. position 0..3 maps to
     * tip1..tip4. Nothing happens if the item has no user or the uid is empty.
     */
    private fun jumpToUser(position: Int) {
        // A null datas value, or a list shorter than four, leaves the tap without effect, so the
        // index below is always in range.
        viewModel.datas.value?.let {
            if (it.size >= 4) {
                val listItem = it[position]
                listItem.user?.let {
                    val uid = it.uid
                    if (!TextUtils.isEmpty(uid)) {
                        // The uid is wrapped by AppJsonHelper and passed as the extra_key_json
                        // string, the same extra key the vip_center_dialog routes use.
                        val uidJson = AppJsonHelper.getUidJson(uid)
                        ARouter.getInstance()
                            .build("/home/user_detail_activity")
                            .withString("extra_key_json", uidJson)
                            .navigation()
                    }
                }
            }
        }
    }

    /**
     * 观察喜欢我的用户列表并刷新展示
     */
    private fun obseverView() {
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and is
        // added again on the next onViewCreated without stacking.
        viewModel.datas.observe(viewLifecycleOwner) {
            val heartVip = UserInfoUtil.isHeartVip(requireContext())
            // Real data is shown only when both hold: at least four items and UserInfoUtil reports
            // a heart member. Otherwise the else branch puts fixed sample texts and bundled images
            // into the same slots. Items after the fourth are never shown.
            if (it.size >= 4 && heartVip) {
                binding.tvLikeTips1.visibility = View.VISIBLE
                binding.tvLikeTips2.visibility = View.VISIBLE
                // The third and fourth captions are hidden in both branches.
                binding.tvLikeTips3.visibility = View.GONE
                binding.tvLikeTips4.visibility = View.GONE

                binding.tvName1.visibility = View.VISIBLE
                binding.tvName2.visibility = View.VISIBLE
                binding.tvName3.visibility = View.VISIBLE
                binding.tvName4.visibility = View.VISIBLE

                val item1 = it[0]
                val item2 = it[1]
                val item3 = it[2]
                val item4 = it[3]

                binding.tvLikeTips1.text = des
                binding.tvLikeTips2.text = des

                val user1 = item1.user
                val user2 = item2.user
                val user3 = item3.user
                val user4 = item4.user

                val sb1 = StringBuilder()
                val sb2 = StringBuilder()
                val sb3 = StringBuilder()
                val sb4 = StringBuilder()

                // Builds each slot's subtitle from age and job. Age "25" with job "Teacher" gives
                // "25岁.Teacher", age alone gives "25岁", and an empty or null age gives "" even if
                // a job is set.
                if (!user1.age.isNullOrEmpty()) {
                    if (!user1.ext.job.isNullOrEmpty()) {
                        sb1.append(user1.age)
                        sb1.append("岁")
                        sb1.append(".")
                        sb1.append(user1.ext.job)
                    } else {
                        sb1.append(user1.age)
                        sb1.append("岁")
                    }
                }

                val age1 = sb1.toString()
                // An empty subtitle hides its TextView rather than leaving a blank line; the same
                // rule repeats for slots 2 to 4.
                if (TextUtils.isEmpty(age1)) {
                    binding.tvAge1.visibility = View.GONE
                } else {
                    binding.tvAge1.visibility = View.VISIBLE
                    binding.tvAge1.text = age1
                }

                if (!user2.age.isNullOrEmpty()) {
                    if (!user2.ext.job.isNullOrEmpty()) {
                        sb2.append(user2.age)
                        sb2.append("岁")
                        sb2.append(".")
                        sb2.append(user2.ext.job)
                    } else {
                        sb2.append(user2.age)
                        sb2.append("岁")
                    }
                }

                val age2 = sb2.toString()
                if (TextUtils.isEmpty(age2)) {
                    binding.tvAge2.visibility = View.GONE
                } else {
                    binding.tvAge2.visibility = View.VISIBLE
                    binding.tvAge2.text = age2
                }

                if (!user3.age.isNullOrEmpty()) {
                    if (!user3.ext.job.isNullOrEmpty()) {
                        sb3.append(user3.age)
                        sb3.append("岁")
                        sb3.append(".")
                        sb3.append(user3.ext.job)
                    } else {
                        sb3.append(user3.age)
                        sb3.append("岁")
                    }
                }

                if (TextUtils.isEmpty(sb3.toString())) {
                    binding.tvAge3.visibility = View.GONE
                } else {
                    binding.tvAge3.visibility = View.VISIBLE
                    binding.tvAge3.text = sb3.toString()
                }

                if (!user4.age.isNullOrEmpty()) {
                    if (!user4.ext.job.isNullOrEmpty()) {
                        sb4.append(user4.age)
                        sb4.append("岁")
                        sb4.append(".")
                        sb4.append(user4.ext.job)
                    } else {
                        sb4.append(user4.age)
                        sb4.append("岁")
                    }
                }

                binding.tvAge4.text = sb4.toString()

                val age4 = sb4.toString()
                if (TextUtils.isEmpty(age4)) {
                    binding.tvAge4.visibility = View.GONE
                } else {
                    binding.tvAge4.visibility = View.VISIBLE
                    binding.tvAge4.text = age4
                }


                // Names get the same treatment: an empty name hides its slot's name view, which
                // was made visible above.
                val name1 = user1.name
                if (TextUtils.isEmpty(name1)) {
                    binding.tvName1.visibility = View.GONE
                } else {
                    binding.tvName1.visibility = View.VISIBLE
                    binding.tvName1.text = name1
                }

                val name2 = user2.name
                if (TextUtils.isEmpty(name2)) {
                    binding.tvName2.visibility = View.GONE
                } else {
                    binding.tvName2.visibility = View.VISIBLE
                    binding.tvName2.text = name2
                }

                val name3 = user3.name
                if (TextUtils.isEmpty(name3)) {
                    binding.tvName3.visibility = View.GONE
                } else {
                    binding.tvName3.visibility = View.VISIBLE
                    binding.tvName3.text = name3
                }

                val name4 = user4.name
                if (TextUtils.isEmpty(name4)) {
                    binding.tvName4.visibility = View.GONE
                } else {
                    binding.tvName4.visibility = View.VISIBLE
                    binding.tvName4.text = name4
                }


                // Avatars are loaded from each user's avatar field into the four header images in
                // slot order.
                GlideUtils.loadImage(requireContext(), item1.user.avatar, binding.ivHeader1)
                GlideUtils.loadImage(requireContext(), item2.user.avatar, binding.ivHeader2)
                GlideUtils.loadImage(requireContext(), item3.user.avatar, binding.ivHeader3)
                GlideUtils.loadImage(requireContext(), item4.user.avatar, binding.ivHeader4)
            } else {

                // The sample path also hides all four name views and replaces any loaded avatars
                // with drawables, so a switch from real to sample data leaves no stale user data
                // behind.
                binding.tvLikeTips1.text = "对你一见钟情，秒送喜欢"
                binding.tvLikeTips2.text = "毫不犹豫的喜欢了你"
                binding.tvLikeTips3.visibility = View.GONE
                binding.tvLikeTips4.visibility = View.GONE


                binding.tvAge1.text = "本科·公务员"
                binding.tvAge2.text = "175cm·大学老师"
                binding.tvAge3.text = "年薪20W+·公务员"
                binding.tvAge4.text = "已购房·已购车"

                binding.tvName1.visibility = View.GONE
                binding.tvName2.visibility = View.GONE
                binding.tvName3.visibility = View.GONE
                binding.tvName4.visibility = View.GONE

                binding.ivHeader1.setImageResource(R.drawable.ic_heart_vip_new_1)
                binding.ivHeader2.setImageResource(R.drawable.ic_heart_vip_new_2)
                binding.ivHeader3.setImageResource(R.drawable.ic_heart_vip_new_3)
                binding.ivHeader4.setImageResource(R.drawable.ic_heart_vip_new_4)
            }

        }
    }


    override fun showVipInfo(user: UserInfo.User) {
        // Runs on the main dispatcher inside lifecycleScope, so the view updates are cancelled
        // with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            // isThisVip picks the branch: members see the end date, "去查看" and clickable slots;
            // others see an unlock prompt, and every tap goes to notVipClickListener.
            val thisVip = isThisVip(user)
            if (thisVip) {
                binding.tvTime.visibility = View.VISIBLE
                ILProxy.with(requireContext())
                    .placeholder(UserInfoUtil.getDefaultAvatar(user.gender))
                    .show(user.avatar, binding.ivHead)
                binding.tvName.text = user.name
                // The stored end time is multiplied by 1000 before formatting with yyyy-MM-dd,
                // e.g. 1700000000 becomes 1700000000000.
                val businessTime = user.heartbeat_member_fees_endtime * 1000
                binding.tvTime.text = "${DateUtil.get(businessTime, "yyyy-MM-dd")} 到期"

                binding.tvCommit.text = "去查看"
                binding.tvDes.text = "您已开通"

                binding.tip1.setOnClickListener(this@VipHeartFragment)
                binding.tip2.setOnClickListener(this@VipHeartFragment)
                binding.tip3.setOnClickListener(this@VipHeartFragment)
                binding.tip4.setOnClickListener(this@VipHeartFragment)

                // For members the commit button opens the /msg/fensi__activity route directly,
                // with no extras.
                binding.tvCommit.setOnClickListener {
                    ARouter.getInstance().build("/msg/fensi__activity").navigation()

                }
            } else {
                binding.tvTime.visibility = View.GONE
                ILProxy.with(requireContext())
                    .placeholder(UserInfoUtil.getDefaultAvatar(user.gender))
                    .show(user.avatar, binding.ivHead)
                binding.tvName.text = user.name

                binding.tvDes.text = "解锁查看，牵手成功率超高"
                binding.tvCommit.text = "立即开通"


                // The same listener instance handles the four slots and the commit button; it
                // checks the view id to accept them.
                binding.tip1.setOnClickListener(notVipClickListener)
                binding.tip2.setOnClickListener(notVipClickListener)
                binding.tip3.setOnClickListener(notVipClickListener)
                binding.tip4.setOnClickListener(notVipClickListener)
                binding.tvCommit.setOnClickListener(notVipClickListener)
            }

        }
    }

    /**
     * The item argument is not read; the dialog always opens with the DEFAULT code and 8, unlike
     * the non-member path, which uses HOME_VIEW_LIKE and adds title and counts.
     */
    override fun chooseWay(item: VipPkgBean?) {
        val vipPackageJson = AppJsonHelper.getVipPackageJson(C.VipCode.DEFAULT, 8)
        ARouter.getInstance().build("/user/vip_center_dialog")
            .withString("extra_key_json", vipPackageJson)
            .navigation()
    }

    /**
     * Membership here means heartbeat_member_fees_status equals exactly 1; any other value counts
     * as a non-member.
     */
    override fun isThisVip(user: UserInfo.User): Boolean = user.heartbeat_member_fees_status == 1

    override fun changeVipStatus(data: UserInfo) {
        // Setting the status to 1 is what makes isThisVip(data.user) return true afterwards.
        data.user.heartbeat_member_fees_status = 1
    }

    /**
     * Counts forwarded as the like and visited extras by notVipClickListener. They start as "0",
     * are overwritten by either onBenefitsGetResult overload, and become null if the Items
     * argument is null.
     */
    private var likeNum: String? = "0"
    private var visitedNum: String? = "0"

    /**
     * Builds four benefit cards in a fixed order: view-like, visit record, chat filter, super
     * like. Only the first two carry the like and visit counts.
     */
    override fun onBenefitsGetResult(item: VipBenefitsResponse.Items?) {
        likeNum = item?.liked?.toString()
        visitedNum = item?.visit?.toString()
        val mVipBenefitsData = ArrayList<VipBenefitsSmallItem>()
        val vipBenefitsSmallItem = VipBenefitsSmallItem(
            C.VipCode.HOME_VIEW_LIKE,
            "解锁即可匹配聊天",
            "benefits_view_like.pag",
            6,
            item?.liked,
            item?.visit
        )

        mVipBenefitsData.add(vipBenefitsSmallItem)

        val vipBenefitsSmallItem3 = VipBenefitsSmallItem(
            C.VipCode.TA_VISIT_RECORD,
            "解锁可能对我感兴趣的人",
            "benefits_ta_visit.pag",
            -1,
            item?.liked,
            item?.visit
        )
        mVipBenefitsData.add(vipBenefitsSmallItem3)

        val vipBenefitsSmallItem1 = VipBenefitsSmallItem(
            C.VipCode.CHAT_NOT_DISTURB,
            "只接收指定人群的消息",
            "benefits_chat_not_disturb.pag"
        )

        mVipBenefitsData.add(vipBenefitsSmallItem1)

        val vipBenefitsSmallItem2 = VipBenefitsSmallItem(
            C.VipCode.HOME_SUPER_LIKE,
            "每日5次，喜欢快人一步",
            "benefits_home_super_like.pag"
        )
        mVipBenefitsData.add(vipBenefitsSmallItem2)

        // Hands the cards, the layouts and two colours to the base showBenefits2; the null third
        // argument is passed as it stands.
        super.showBenefits2(
            mVipBenefitsData, binding.mBenefitsLayout, null,
            binding.mBenefitsListView, binding.mBenefitsIndicatorView,
            Color.parseColor("#FF4D65"), Color.parseColor("#FF97A5")
        )

        // Picks the follower line: 0 likes and 0 visits gives the question text; liked 0 with
        // visit 5 gives "5人访问您的主页"; liked 7 with visit 0 gives "7人喜欢我"; both nonzero gives two
        // lines joined by a newline.
        if (item?.visit == 0 && item?.liked == 0) {
            binding.tvFensNum.text = "谁在关注我？"
        } else {
            val sb = StringBuilder()
            if (item?.liked == 0) {
                sb.append("${item?.visit}人访问您的主页")
            } else if (item?.visit == 0) {
                sb.append("${item?.liked}人喜欢我")
            } else {
                sb.append("${item?.liked}人喜欢我\n${item?.visit}人访问您的主页")
            }
            val text = SpannableString(sb.toString())
            // Every run of digits in the built text is coloured #FF97A5. For "12人喜欢我\n3人访问您的主页"
            // the spans cover "12" (0..2) and "3" (6..7); the newline is one character.
            val p: Pattern = Pattern.compile("\\d+")
            val m: Matcher = p.matcher(text)
            while (m.find()) {
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF97A5")),
                    m.start(),
                    m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvFensNum.text = text
        }
    }

    /**
     * The visitedNum parameter shadows the property of the same name, so the properties are
     * assigned through this. The non-member dialog then receives these counts.
     */
    override fun onBenefitsGetResult(likedNum: Int, visitedNum: Int) {
        this.likeNum = likedNum.toString()
        this.visitedNum = visitedNum.toString()
        // Builds the same four cards as the Items overload, with the int counts in the first two.
        val mVipBenefitsData = ArrayList<VipBenefitsSmallItem>()
        val vipBenefitsSmallItem = VipBenefitsSmallItem(
            C.VipCode.HOME_VIEW_LIKE,
            "解锁即可匹配聊天",
            "benefits_view_like.pag",
            6,
            likedNum,
            visitedNum
        )

        mVipBenefitsData.add(vipBenefitsSmallItem)
        val vipBenefitsSmallItem3 = VipBenefitsSmallItem(
            C.VipCode.TA_VISIT_RECORD,
            "解锁可能对我感兴趣的人",
            "benefits_ta_visit.pag",
            -1,
            likedNum,
            visitedNum
        )
        mVipBenefitsData.add(vipBenefitsSmallItem3)

        val vipBenefitsSmallItem1 = VipBenefitsSmallItem(
            C.VipCode.CHAT_NOT_DISTURB,
            "只接收指定人群的消息",
            "benefits_chat_not_disturb.pag"
        )

        mVipBenefitsData.add(vipBenefitsSmallItem1)

        val vipBenefitsSmallItem2 = VipBenefitsSmallItem(
            C.VipCode.HOME_SUPER_LIKE,
            "每日5次，喜欢快人一步",
            "benefits_home_super_like.pag"
        )
        mVipBenefitsData.add(vipBenefitsSmallItem2)

        super.showBenefits2(
            mVipBenefitsData, binding.mBenefitsLayout, null,
            binding.mBenefitsListView, binding.mBenefitsIndicatorView,
            Color.parseColor("#FF4D65"), Color.parseColor("#FF97A5")
        )

        // The same case selection and digit colouring as the Items overload, here on plain ints
        // that cannot be null.
        if (visitedNum == 0 && likedNum == 0) {
            binding.tvFensNum.text = "谁在关注我？"
        } else {
            val sb = StringBuilder()
            if (likedNum == 0) {
                sb.append("${visitedNum}人访问您的主页")
            } else if (visitedNum == 0) {
                sb.append("${likedNum}人喜欢我")
            } else {
                sb.append("${likedNum}人喜欢我\n${visitedNum}人访问您的主页")
            }
            val text = SpannableString(sb.toString())
            val p: Pattern = Pattern.compile("\\d+")
            val m: Matcher = p.matcher(text)
            while (m.find()) {
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF97A5")),
                    m.start(),
                    m.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvFensNum.text = text
        }
    }

    /**
     * Delivered on the main thread. Only successful payments trigger a refresh of the shared view
     * model; failed ones leave the page unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayResultEvent) {
        if (event.result.isSuccess()) {
            viewModel.refresh()
        }
    }

    /**
     * Created with the fragment but reads binding only when clicked, which is after showVipInfo
     * attached it to views that exist.
     */
    private val notVipClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            val id = v.id
            // Only the commit button and the four tip slots pass this id check; other views
            // attached to this listener do nothing.
            if ((id == binding.tvCommit.id ||
                        id == binding.tip1.id ||
                        id == binding.tip2.id ||
                        id == binding.tip3.id ||
                        id == binding.tip4.id)
            ) {
                // The analytics event is sent before the network check, so it is recorded even
                // when the tap ends with the offline toast.
                MEvent.onEvent(requireContext(), "bp_178")
                if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
                    ToastUtil2.showToast(
                        BaseApplication.getContext(),
                        "网络不能连接，请检查网络"
                    )
                    // When offline, the toast is shown and no dialog opens.
                    return
                }
                // Opens the dialog with the HOME_VIEW_LIKE code, a title and the stored counts;
                // these stay "0" until one of the onBenefitsGetResult overloads has run.
                val vipPackageJson =
                    AppJsonHelper.getVipPackageJson(C.VipCode.HOME_VIEW_LIKE, 8)
                ARouter.getInstance().build("/user/vip_center_dialog")
                    .withString("extra_key_json", vipPackageJson)
                    .withString("title", "查看谁喜欢我")
                    .withString("like", likeNum)
                    .withString("visited", visitedNum)
                    .navigation()
            }
        }
    }
}
