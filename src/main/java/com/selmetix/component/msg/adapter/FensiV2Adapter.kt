/*
 * Binds a fans list: HeaderDelegate draws HeaderItem entries and FensiDelegate draws TimedUser
 * entries, each matched by the runtime type of the item at that position. Fan rows are locked
 * unless the heartbeat-VIP flag is set or the row sits at position 1: a locked row blurs the
 * avatar, shows a placeholder instead of the details, and on click calls the open-VIP callback.
 * Unlocked rows log an event and route to the user detail screen. The VIP flag passes from the
 * adapter to FensiDelegate, which hands it to each bind.
 */
package com.selmetix.component.msg.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.libs.imageloader.ILProxy
import com.netease.nim.uikit.mu.TypeTransformer
import com.selmetix.base.adapter.BaseAdapterDelegate
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.TimedUser
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgItemFensiV2Binding
import com.selmetix.component.msg.utils.FansCommonUtil

/**
 * 粉丝页s
 */
class FensiV2Adapter(activity: Activity,onOpenVipClickListener: () -> Unit): BaseDelegateRecyclerAdapter(activity){

    private var mFensiDelegate: FensiDelegate? = null
    private var mHeaderDelegate: HeaderDelegate? = null
    private var onOpenVipClickListener: () -> Unit

    /**
     * Forwards the callback only to delegates that are already non-null here; when a delegate is
     * null, the safe call skips it.
     */
    init {
        this.onOpenVipClickListener = onOpenVipClickListener
        mHeaderDelegate?.setOnOpenVipClickListener(this.onOpenVipClickListener)
        mFensiDelegate?.setOnOpenVipClickListener(this.onOpenVipClickListener)
    }

    /**
     * Registers the header delegate before the fan delegate; each claims only its own item type.
     */
    override fun addDelegate() {
        mFensiDelegate = FensiDelegate(mActivity)
        mHeaderDelegate = HeaderDelegate(mActivity)
        manager.addDelegate(mHeaderDelegate!!).addDelegate(mFensiDelegate!!)
    }


    /**
     * Only stores the flag; rows already on screen keep their old look until they are bound again.
     */
    fun setHeartVip(heartbeatVip: Boolean){
        mFensiDelegate?.setHeartVip(heartbeatVip)
    }

    class FensiDelegate(activity: Activity) : BaseAdapterDelegate<FensiViewHolder>(activity, R.layout.msg_item_fensi_v2) {
        private var mHeartbeatVip = false
        private var onOpenVipClickListener: (() -> Unit)? = null
        /**
         * Any TimedUser item is drawn by this delegate, whatever its position.
         */
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is TimedUser
        }

        override fun onCreateViewHolder(itemView: View): FensiViewHolder {
            return FensiViewHolder(itemView)
        }

        fun setHeartVip(heartbeatVip: Boolean){
            mHeartbeatVip = heartbeatVip
        }

        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            viewHolder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            (viewHolder as FensiViewHolder).bind(mHeartbeatVip,position,items[position] as TimedUser,onOpenVipClickListener)
        }

        fun setOnOpenVipClickListener(onOpenVipClickListener: () -> Unit) {
            this.onOpenVipClickListener = onOpenVipClickListener
        }

    }

    class FensiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The binding is created from itemView through the delegate, so every access after the
         * first reuses the same instance.
         */
        private val mBinding: MsgItemFensiV2Binding by ViewHolderDataBinding(MsgItemFensiV2Binding::class.java)

        /**
         * Position 1 is always treated as unlocked, even without heartbeat VIP. All other
         * positions depend on the flag alone.
         */
        fun bind(heartbeatVip:Boolean,position: Int,item: TimedUser, onOpenVipClick: (() -> Unit)?){
            ILProxy.with(itemView.context)
                .let{
                    mBinding.layoutInfoPlaceholder.visibility = if (heartbeatVip||position==1) View.GONE else View.VISIBLE
                    // The real info block is visible exactly when the placeholder is gone, so only
                    // one of the two shows at a time.
                    mBinding.layoutInfoReal.visibility = if (mBinding.layoutInfoPlaceholder.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    // Locked rows load the avatar through the blurred loader. Unlocked rows use
                    // the plain loader passed into let.
                    if (!heartbeatVip && position != 1) {
                        it.blur(6, 16)
                    } else {
                        it
                    }
                }
                .show(item.user.avatar,mBinding.ivAvatar)
            // The listener is set again on every bind, so it picks up the current flag and
            // position.
            itemView.setOnClickListener {
                if (!heartbeatVip && position != 1) {
                    onOpenVipClick?.invoke()
                } else {
                    MEvent.onEvent(itemView.context,"bp_61")
                    ARouterUtils.aroute("/home/user_detail_activity", AppJsonHelper.getUidJson(item.user.uid))
                }
            }
            mBinding.tvName.text = item.user.name
            val sb = StringBuilder()
            // For female users, a birth-decade label is built from the birthday. For all other
            // users, the raw age is shown instead.
            if (item.user.gender == "女") {
                if (!item.user.ext?.birthday.isNullOrBlank()) {
                    val birthday: String = item.user.ext!!.birthday!!
                    // Takes the first four characters as the year, so a birthday of "1997-05-01"
                    // gives 1997 and the "95后 " label. Years before 1975 add no label.
                    val birth = birthday.subSequence(0, 4).toString().toInt()
                    if (birth >= 2000) {
                        sb.append("00后 ")
                    } else if (birth >= 1995) {
                        sb.append("95后 ")
                    } else if (birth >= 1990) {
                        sb.append("90后 ")
                    } else if (birth >= 1985) {
                        sb.append("85后 ")
                    } else if (birth >= 1980) {
                        sb.append("80后 ")
                    } else if (birth >= 1975) {
                        sb.append("75后 ")
                    }
                }
            } else {
                sb.append(item.user.age).append(" ")
            }
            // The short residence text always follows the age part, which may be empty.
            sb.append(UserInfoUtil.getShortAbode(item.user.abode))
            mBinding.tvInfo.text = sb.toString()

            val user = item.user

            // 车房标签
            var authTag = ""
            // A null auth leaves authTag empty, so the generic label is used instead.
            val auth = user.auth
            if (auth != null) {
                var hasCar = true
                var hasHouse = true
                if (auth.car != 1) {
                    hasCar = false
                }
                if (auth.house != 1) {
                    hasHouse = false
                }
                // Only auth values equal to 1 count. For example, car=1 and house=0 gives "车已认证",
                // and both equal to 1 gives "车房认证".
                if (hasCar && hasHouse) {
                    authTag = "车房认证"
                } else if (hasHouse) {
                    authTag = "房已认证"
                } else if (hasCar) {
                    authTag = "车已认证"
                }
            }
            // The certification tag takes priority. The profile label fills the same view only
            // when no certification applies.
            if (authTag.isNotEmpty()) {
                mBinding.tvAuth.text = authTag
            } else {
                // Age and height strings that cannot be read as numbers fall back to 0 before they
                // are passed to the label builder.
                val age = TypeTransformer.getIntOrDefault(user.age, 0)
                val height = TypeTransformer.getIntOrDefault(user.high, 0)
                val tagInfo = FansCommonUtil.getLabel(
                    user.gender,
                    age,
                    user.abode,
                    user.annual_income,
                    false,
                    height,
                    user.education,
                    user.constellation,
                    true
                )
                mBinding.tvAuth.text = tagInfo
            }

        }
    }

    class HeaderDelegate(activity: Activity) : BaseAdapterDelegate<HeaderViewHolder>(activity,R.layout.msg_item_fensi_header) {
        private var onOpenVipClickListener: (() -> Unit)? = null
        override fun isForViewType(items: MutableList<DisplayItem>, position: Int): Boolean {
            return items[position] is HeaderItem
        }

        override fun onCreateViewHolder(itemView: View): HeaderViewHolder {
            return HeaderViewHolder(itemView)
        }

        /**
         * The cast assumes isForViewType matched this position to a HeaderItem.
         */
        override fun onBindViewHolder(
            items: MutableList<DisplayItem>,
            position: Int,
            viewHolder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>
        ) {
            (viewHolder as HeaderViewHolder).bind(items[position] as HeaderItem,onOpenVipClickListener)
        }

        fun setOnOpenVipClickListener(onOpenVipClickListener: () -> Unit) {
            this.onOpenVipClickListener = onOpenVipClickListener
        }

    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item is not read; binding only wires the click, which logs "bp_130" before calling
         * the optional callback.
         */
        fun bind(item: HeaderItem, onOpenVipClick: (() -> Unit)?) {
            itemView.setOnClickListener{
                MEvent.onEvent(itemView.context,"bp_130")
                onOpenVipClick?.invoke()
            }
        }
    }
    /**
     * Marker type with no data; an instance in the list selects the header layout.
     */
    class HeaderItem : DisplayItem
}
