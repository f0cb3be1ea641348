/*
 * Renders a list of mixed settings rows through one multi-binding adapter, where each delegate
 * claims the positions holding its own model class and binds that row. Item rows show a title, a
 * sub title, optional content and a switch, and any toggle is reported to the Callback with the
 * whole Item. The SystemNotify row asks NotificationUtil on each bind whether notifications are
 * enabled and offers AppUtil.startSettings when they are not. Note rows show a line of text, and
 * Space rows size a spacer from their size value.
 */
package com.selmetix.component.settings.adapter

import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import com.selmetix.base.adapter.BaseMultiBindingAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.NotificationUtil
import com.selmetix.base.utils.setHeightRes2
import com.selmetix.component.settings.R
import com.selmetix.component.settings.databinding.StItemMsgNotificationNoteBinding
import com.selmetix.component.settings.databinding.StItemMsgNotificationSettingBinding
import com.selmetix.component.settings.databinding.StItemMsgNotificationSystemBinding
import com.selmetix.component.settings.databinding.StItemSpaceBinding

class MsgNotificationSettingAdapter(list: List<DisplayItem>, val callback: Callback) :
    BaseMultiBindingAdapter<DisplayItem>(list) {

    /**
     * Each delegate tests for a different model class, so an Item, Note, Space or SystemNotify
     * matches exactly one of the four delegates registered here.
     */
    override fun addDelegates(delegates: MutableList<AdapterDelegate<DisplayItem, out ViewDataBinding>>) {
        delegates.add(SpaceDelegate())
        delegates.add(SystemNotifyDelegate())
        delegates.add(SettingNoteDelegate())
        delegates.add(ItemDelegate())
    }

    private inner class ItemDelegate :
        AdapterDelegate<DisplayItem, StItemMsgNotificationSettingBinding>(R.layout.st_item_msg_notification_setting) {
        override fun isForViewType(data: List<DisplayItem>, position: Int) = data[position] is Item

        override fun onBindViewHolder(
            binding: StItemMsgNotificationSettingBinding,
            data: List<DisplayItem>,
            position: Int
        ) {
            // The cast relies on isForViewType having matched this position to an Item.
            val item = data[position] as Item
            // type selects the rounded background: 1 top, 2 middle, 3 bottom, otherwise a single card
            when (item.type) {
                1 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_me_type_top)
                }
                2 -> {
                    // Middle rows get a plain white fill instead of a rounded drawable, so they
                    // join the top and bottom cards above and below them.
                    binding.root.setBackgroundColor(binding.root.context.resources.getColor(android.R.color.white))
                }
                3 -> {
                    binding.root.setBackgroundResource(R.drawable.bg_me_type_bottom)
                }
                else -> {
                    binding.root.setBackgroundResource(R.drawable.bg_me_type_all)
                }
            }
            // The divider appears only on rows that have a row above them in the same card. For
            // example, type 3 shows it, while type 1 and the default type 0 hide it.
            binding.viewLine.visibility = if (item.type == 2 || item.type == 3) View.VISIBLE else View.GONE
            binding.tvTitle.text = item.title
            binding.tvSubTitle.text = item.subTitle
            // The switch carries its row's word (the sub title, hidden above it in the layout).
            binding.ivSwitch.text = item.subTitle
            binding.tvContent.text = item.content
            // The check reads the text after it has been assigned, so both null and empty content
            // hide the view.
            binding.tvContent.visibility = if (TextUtils.isEmpty(binding.tvContent.text)) View.GONE else View.VISIBLE
            // Clearing the listener before setting isChecked stops a recycled view's old listener
            // from firing the callback for another item while the row is bound.
            binding.ivSwitch.setOnCheckedChangeListener(null)
            binding.ivSwitch.isChecked = item.open
            // The listener ignores isChecked and does not write it back, so the Callback receives
            // the Item with open still holding the value that was bound.
            binding.ivSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                callback.callback(item)
            }
        }
    }

    private inner class SettingNoteDelegate :
        AdapterDelegate<DisplayItem, StItemMsgNotificationNoteBinding>(R.layout.st_item_msg_notification_note) {
        override fun isForViewType(data: List<DisplayItem>, position: Int) = data[position] is Note

        override fun onBindViewHolder(
            binding: StItemMsgNotificationNoteBinding,
            data: List<DisplayItem>,
            position: Int
        ) {
            val item = data[position] as Note
            binding.tv.text = item.note
        }

    }

    private inner class SystemNotifyDelegate :
        AdapterDelegate<DisplayItem, StItemMsgNotificationSystemBinding>(R.layout.st_item_msg_notification_system) {
        override fun isForViewType(data: List<DisplayItem>, position: Int) = data[position] is SystemNotify

        override fun onBindViewHolder(
            binding: StItemMsgNotificationSystemBinding,
            data: List<DisplayItem>,
            position: Int
        ) {
            val context = binding.root.context
            // The state is read only while binding, so the row changes only when it is bound
            // again.
            val isNotifyEnable = NotificationUtil.isNotificationEnabled(binding.root.context)
            binding.tvTurnOn.visibility = if (isNotifyEnable) View.GONE else View.VISIBLE
            binding.tvTurnOff.visibility = if (isNotifyEnable) View.VISIBLE else View.GONE
            // The click listener is set only while notifications are off. When they are on,
            // tvTurnOn is GONE, so any listener left from an earlier bind cannot be reached.
            if (!isNotifyEnable) {
                binding.tvTurnOn.setOnClickListener {
                    AppUtil.startSettings(context)
                }
            }
        }
    }

    private inner class SpaceDelegate :
        AdapterDelegate<DisplayItem, StItemSpaceBinding>(R.layout.st_item_space) {
        override fun isForViewType(data: List<DisplayItem>, position: Int) = data[position] is Space

        override fun onBindViewHolder(
            binding: StItemSpaceBinding,
            data: List<DisplayItem>,
            position: Int
        ) {
            val item = data[position] as Space
            // The spacer height comes entirely from item.size through setHeightRes2.
            binding.mSpaceView.setHeightRes2(item.size)
        }

    }

    class SystemNotify : DisplayItem

    class Note(val note: String) : DisplayItem
    class Space(val size: Int) : DisplayItem

    /**
     * The fields are mutable, so the owner can edit an Item in place. The default type of 0 falls
     * to the single-card background with no divider.
     */
    class Item(
        var id: String,
        var title: String,
        var subTitle: String,
        var open: Boolean,
        var content: String? = null,
        var type: Int = 0
    ) : DisplayItem {

    }

    /**
     * The owner implements this interface to react to a switch toggle. It receives the bound Item.
     */
    interface Callback {
        fun callback(item: Item)
    }
}
